package com.RenveRex.DHorizonsB16;

/**
 * Stand-in for Monkey's random module (bb_random): a seeded linear congruential generator, so the same
 * g_Seed gives the same sequence.
 */
class bb_random{
	static int g_Seed=1234;

	/** The next value in [t_low, t_high). */
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1103515245+12345;
		double t_unit=((g_Seed>>>8)&0xffffff)/16777216.0;
		float t_value=(float)(t_low+t_unit*(t_high-t_low));
		return t_value<t_high ? t_value : t_low;
	}
}
