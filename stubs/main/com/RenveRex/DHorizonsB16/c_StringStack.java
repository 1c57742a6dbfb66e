package com.RenveRex.DHorizonsB16;

import java.util.ArrayList;

/** Stand-in for Monkey's StringStack: strings pushed in order and joined. */
class c_StringStack{
	ArrayList<String> m_items=new ArrayList<String>();

	c_StringStack m_StringStack_new2(){
		return this;
	}

	void p_Push7(String t_value){
		m_items.add(t_value);
	}

	String p_Join(String t_separator){
		return String.join(t_separator,m_items);
	}
}
