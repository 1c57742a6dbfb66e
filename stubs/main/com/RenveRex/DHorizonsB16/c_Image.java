package com.RenveRex.DHorizonsB16;

import android.graphics.Bitmap;

/** Stand-in for mojo's Image: a bitmap cut into frames of one size, left to right, then down. */
class c_Image{
	Bitmap m_bitmap;
	int m_width;
	int m_height;
	int m_flags;

	c_Image(Bitmap t_bitmap,int t_width,int t_height,int t_flags){
		m_bitmap=t_bitmap;
		m_width=t_width;
		m_height=t_height;
		m_flags=t_flags;
	}
}
