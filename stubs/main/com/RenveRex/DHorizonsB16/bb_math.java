package com.RenveRex.DHorizonsB16;

/** Stand-in for Monkey's math module (bb_math): absolute values of ints and floats. */
class bb_math{
	static int g_Abs(int t_x){
		return Math.abs(t_x);
	}

	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
