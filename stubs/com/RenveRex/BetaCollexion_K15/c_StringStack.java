package com.RenveRex.BetaCollexion_K15;

import java.util.ArrayList;

// Stand-in for the Monkey runtime's StringStack: strings pushed in order and joined.
class c_StringStack{
	ArrayList<String> m_data=new ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final void p_Push4(String t_value){
		m_data.add(t_value);
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,m_data);
	}
}
