/*
 * Checks how the screen size sets the virtual screen, the scale, the orientation and the art size,
 * and how the sprite queue and text are laid out. Each record in m_sprt is 15 floats: the image, x
 * and y at offsets 0 to 2 and the frame at offset 6, the fields glyphs reads.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ScreenTest extends GameTestBase{
	@Test
	public void landscapeShowsTheReferenceScreenWithDoubleSizeArt(){
		start();
		// At 800x480 the virtual screen equals the reference and twice-size art is loaded, so
		// image 97's size entry is 64.
		assertEquals(800.0f,bb_.g_jscrw,0.01f);
		assertEquals(480.0f,bb_.g_jscrh,0.01f);
		assertEquals(1.0f,m_game.m_scaleX,0.001f);
		assertEquals(1,m_game.m_Orientation);
		assertEquals(2,m_game.m_J_Retina);
		assertEquals(64,m_game.m_imgd[97*3]);
	}

	@Test
	@Config(qualifiers="w480dp-h800dp-port-mdpi")
	public void portraitScalesAOneAndAHalfTimesLargerScreenToTheHeight(){
		start();
		// In portrait 480x800 the 480 reference height becomes 720, 1.5 times. Fitting 720 into
		// 800 gives a scale of 800/720 ≈ 1.111, and the width becomes 480 / 1.111 = 432.
		assertEquals(800.0f/720.0f,m_game.m_scaleY,0.001f);
		assertEquals(m_game.m_scaleY,m_game.m_scaleX,0.0f);
		assertEquals(432.0f,bb_.g_jscrw,0.01f);
		assertEquals(720.0f,bb_.g_jscrh,0.01f);
		assertEquals(0,m_game.m_Orientation);
	}

	@Test
	@Config(qualifiers="w1280dp-h720dp-land-mdpi")
	public void aLargeScreenLoadsQuadrupleSizeArt(){
		start();
		// At 1280x720 four-times art is loaded: image 97 measures 128 and m_J_RetinaD is 1/4.
		assertEquals(4,m_game.m_J_Retina);
		assertEquals(128,m_game.m_imgd[97*3]);
		assertEquals(0.25f,m_game.m_J_RetinaD,0.0f);
	}

	@Test
	public void theSpriteQueueDropsWhatNoLongerFits(){
		start();
		m_game.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		// 2600 draws overflow the 2500-record queue, and so do the rect, oval and line after them;
		// the full queue is then rendered.
		for(int t_i=0;t_i<2600;t_i++){
			m_game.p_DrawImg(97,10.0f,10.0f,0.0f);
		}
		m_game.p_Rect(0.0f,0.0f,8.0f,8.0f);
		m_game.p_Oval(0.0f,0.0f,8.0f,8.0f);
		m_game.p_Line(0.0f,0.0f,8.0f,8.0f);
		assertEquals(2500*15,m_game.m_sprtup);
		assertEquals(97.0f,m_game.m_sprt[2499*15],0.0f);
		m_game.p_OnRender();
	}

	/** The queued glyph records of t_text as x, y, frame triples. */
	float[] glyphs(String t_text){
		m_game.p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		m_game.p_Text(100.0f,100.0f,t_text,0.0f,0.0f,0);
		// m_sprtup counts floats, so dividing by 15 gives records and dividing by 5 gives room for
		// three values per record.
		float[] t_out=new float[m_game.m_sprtup/5];
		for(int t_i=0;t_i<m_game.m_sprtup/15;t_i++){
			t_out[t_i*3]=m_game.m_sprt[t_i*15+1];
			t_out[t_i*3+1]=m_game.m_sprt[t_i*15+2];
			t_out[t_i*3+2]=m_game.m_sprt[t_i*15+6];
		}
		return t_out;
	}

	@Test
	public void textBreaksLinesAndDrawsEscapedButtonGlyphs(){
		start();
		m_game.p_ResetDraw();
		// In the Java literal "\\n" is a backslash then n, which p_Text takes as a line break: B
		// keeps A's x and gets 10 more y.
		float[] t_two=glyphs("A\\nB");
		assertEquals(6,t_two.length);
		assertEquals(t_two[0],t_two[3],0.0f);
		assertEquals(t_two[1]+10.0f,t_two[4],0.0f);
		assertEquals('B'-32,t_two[5],0.0f);
		// A backslash or an escape as the last character is drawn or skipped, not read past.
		assertEquals('\\'-32,glyphs("A\\")[5],0.0f);
		assertEquals(3,glyphs("A\u00ac").length);
		m_game.m_KeyPadMouse=0;
		assertEquals(97+16,glyphs("\u00acK")[2],0.0f);
		m_game.m_KeyPadMouse=2;
		assertEquals(97,glyphs("\u00acK")[2],0.0f);
	}
}
