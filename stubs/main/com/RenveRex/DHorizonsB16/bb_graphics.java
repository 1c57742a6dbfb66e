package com.RenveRex.DHorizonsB16;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for mojo's graphics module (bb_graphics): draws onto the Canvas that the start hands in for
 * each render, and loads images from data/ on the class path.
 */
class bb_graphics{
	static Canvas g_canvas;
	static Paint g_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	static int g_color=Color.WHITE;
	static float g_alpha=1.0f;
	static Rect g_frame=new Rect();
	static RectF g_place=new RectF();

	static int g_SetColor(float t_r,float t_g,float t_b){
		g_color=Color.rgb((int)t_r,(int)t_g,(int)t_b);
		return 0;
	}

	static int g_SetAlpha(float t_a){
		g_alpha=t_a;
		return 0;
	}

	static Paint g_Paint(){
		g_paint.setColor(g_color);
		g_paint.setAlpha((int)(Math.max(0.0f,Math.min(1.0f,g_alpha))*255.0f));
		return g_paint;
	}

	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_canvas.drawRect(t_x,t_y,t_x+t_w,t_y+t_h,g_Paint());
		return 0;
	}

	/** An ellipse by its centre and radii. */
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_canvas.drawOval(t_x-t_xr,t_y-t_yr,t_x+t_xr,t_y+t_yr,g_Paint());
		return 0;
	}

	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_canvas.drawLine(t_x1,t_y1,t_x2,t_y2,g_Paint());
		return 0;
	}

	/** Rotation is in degrees counter-clockwise on screen; flag 1 puts the handle at the frame's centre. */
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		int t_columns=Math.max(1,t_image.m_bitmap.getWidth()/t_image.m_width);
		int t_left=(t_frame%t_columns)*t_image.m_width;
		int t_top=(t_frame/t_columns)*t_image.m_height;
		float t_mid=(t_image.m_flags&1)!=0 ? 0.5f : 0.0f;
		g_frame.set(t_left,t_top,t_left+t_image.m_width,t_top+t_image.m_height);
		g_place.set(-t_mid*t_image.m_width,-t_mid*t_image.m_height,(1.0f-t_mid)*t_image.m_width,(1.0f-t_mid)*t_image.m_height);
		g_canvas.save();
		g_canvas.translate(t_x,t_y);
		g_canvas.rotate(-t_rotation);
		g_canvas.scale(t_scaleX,t_scaleY);
		g_canvas.drawBitmap(t_image.m_bitmap,g_frame,g_place,g_Paint());
		g_canvas.restore();
		return 0;
	}

	/** Loads data/t_path from the class path, or gives null when it is missing. */
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			return new c_Image(BitmapFactory.decodeStream(t_in),t_frameWidth,t_frameHeight,t_flags);
		}catch(IOException t_e){
			return null;
		}
	}

	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image(Bitmap.createBitmap(t_width*t_frames,t_height,Bitmap.Config.ARGB_8888),t_width,t_height,t_flags);
	}
}
