package com.RenveRex.BetaCollexion_K15;

import java.util.ArrayList;

// Stand-in for the Monkey runtime's language module: the helpers the translated code calls.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	// Ends the program; an empty message is the game's way to quit (the host exits with 0).
	static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
	// Splits at each literal separator and keeps empty parts.
	static String[] split(String t_str,String t_sep){
		ArrayList<String> t_bits=new ArrayList<String>();
		int t_at=0;
		int t_next;
		while((t_next=t_str.indexOf(t_sep,t_at))>=0){
			t_bits.add(t_str.substring(t_at,t_next));
			t_at=t_next+t_sep.length();
		}
		t_bits.add(t_str.substring(t_at));
		return t_bits.toArray(new String[0]);
	}
	// The tail from t_from on; a negative start counts from the end.
	static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_str.length()+t_from);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
}
