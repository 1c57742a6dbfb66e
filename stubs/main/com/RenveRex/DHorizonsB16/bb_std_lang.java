package com.RenveRex.DHorizonsB16;

import java.util.ArrayList;

/**
 * Stand-in for the Monkey language runtime (bb_std_lang): printing, string splitting and slicing, array
 * length, the degree/radian constants and error(), which the game uses to quit.
 */
class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final float R2D=57.29577951308232f;

	/** Thrown by error(); the start ends the Activity on it. */
	static class GameError extends RuntimeException{
		GameError(String t_msg){
			super(t_msg);
		}
	}

	static void print(String t_str){
		System.out.println(t_str);
	}

	static void error(String t_msg){
		throw new GameError(t_msg);
	}

	static int length(Object[] t_arr){
		return t_arr.length;
	}

	/** Splits on the literal separator and keeps empty pieces: "a|b|" gives "a", "b" and "". */
	static String[] split(String t_str,String t_sep){
		ArrayList<String> t_bits=new ArrayList<String>();
		int t_from=0;
		int t_at;
		while((t_at=t_str.indexOf(t_sep,t_from))!=-1){
			t_bits.add(t_str.substring(t_from,t_at));
			t_from=t_at+t_sep.length();
		}
		t_bits.add(t_str.substring(t_from));
		return t_bits.toArray(new String[0]);
	}

	/** The text from t_from on; a negative t_from counts from the end. */
	static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_str.length()+t_from);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
}
