package com.RenveRex.DHorizonsB16;

/** Stand-in for mojo's Sound: the data/ path of a sound that exists. */
class c_Sound{
	String m_path;

	c_Sound(String t_path){
		m_path=t_path;
	}
}
