package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	public final int p_Path_Make()
	{
		m_plr[11]=m_plr[1];
		m_plr[12]=m_plr[2];
		m_x=0;
		while(m_x<=31){
			m_y=0;
			while(m_y<=31){
				// Cells are 10 floats with a row stride of 40; field 0 is the tile type, 2 the
				// vertical draw offset, 4 its velocity.
				m_grid[(m_y*40+m_x)*10]=0.0F;
				m_grid[(m_y*40+m_x)*10+2]=0.0F;
				m_grid[(m_y*40+m_x)*10+4]=0.0F;
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_x=(int)(m_plr[1]);
		m_y=(int)(m_plr[2]);
		m_grid[(m_y*40+m_x)*10]=1.0F;
		m_grid[(m_y*40+m_x)*10+2]=0.0F;
		m_grid[(m_y*40+m_x)*10+4]=0.0F;
		// Set so no move is taken until the stick returns to the dead zone.
		m_plr[10]=1.0F;
		m_plr[8]=m_plr[8]+1.0F;
		// Path timer, also the width of the bar drawn in p_Game_Path.
		m_plr[9]=640.0F;
		m_plr[55]=1.0F;
		m_d=0;
		// Path grows by two steps per path, e.g. plr[8]=1 gives 32 steps.
		m_l=(int)(30.0F+m_plr[8]*2.0F);
		m_n=1;
		// Random walk from the player's cell; each new tile drops in from above
		while(m_n<=m_l){
			// A blocked step leaves m_d at 0, which forces a new direction on the next pass.
			if(bb_random.g_Rnd2(0.0F,10.0F)<4.0F || m_d==0){
				m_d=p_Rand(1.0F,4.0F);
			}
			// Keeps the walk within rows 4..23 and columns 0..31.
			if(m_y==4 && m_d==1){
				m_d=0;
			}
			if(m_x==31 && m_d==2){
				m_d=0;
			}
			if(m_y==23 && m_d==3){
				m_d=0;
			}
			if(m_x==0 && m_d==4){
				m_d=0;
			}
			m_e=m_x;
			m_f=m_y;
			if(m_d==1){
				m_f=m_f-1;
			}
			if(m_d==2){
				m_e=m_e+1;
			}
			if(m_d==3){
				m_f=m_f+1;
			}
			if(m_d==4){
				m_e=m_e-1;
			}
			// Steps onto an existing tile are dropped but still counted, so a path can be shorter
			// than m_l.
			if(m_grid[(m_f*40+m_e)*10]>0.0F){
				m_d=0;
			}
			if(m_d>0){
				m_grid[(m_f*40+m_e)*10]=1.0F;
				if(m_n<5){
					m_grid[(m_f*40+m_e)*10]=1.0F;
				}
				// Starts 640 pixels off with a positive velocity; p_Game_Path snaps it to 0 once
				// the offset passes 0.
				m_grid[(m_f*40+m_e)*10+2]=-640.0F;
				m_grid[(m_f*40+m_e)*10+4]=16.0F;
				m_grid[(m_f*40+m_e)*10+7]=bb_random.g_Rnd2(0.0F,360.0F);
				m_grid[(m_f*40+m_e)*10+8]=bb_random.g_Rnd2(0.5F,0.81F);
				m_x=m_e;
				m_y=m_f;
			}
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_Game_Path()
	{
		p_DoBG();
		// Camera covers an eighth of the remaining distance each frame.
		float t_dx=(m_scrx-m_aimx)/8.0F;
		float t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		// The timer only runs once no tile is still dropping in.
		if(m_plr[55]==0.0F){
			m_plr[9]=m_plr[9]-1.0F;
			if(m_plr[9]<1.0F){
				if(m_EndofGame==0){
					p_PlaySFX(12,1.0F,1.0F,0.0F);
				}
				m_EndofGame=1;
			}
		}
		p_SetCol(0.0F,0.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,32.0F,m_plr[9],bb_.g_jscrh-64.0F);
		}
		p_SetCol(0.0F,40.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,40.0F,m_plr[9],bb_.g_jscrh-80.0F);
		}
		p_SetCol(0.0F,90.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,48.0F,m_plr[9],bb_.g_jscrh-96.0F);
		}
		p_SetCol(0.0F,180.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,56.0F,m_plr[9],bb_.g_jscrh-112.0F);
		}
		// Cell size fits a 32x25 grid to the smaller screen dimension.
		float t_fz=bb_.g_jscrw/32.0F;
		if(bb_.g_jscrh/25.0F<t_fz){
			t_fz=bb_.g_jscrh/25.0F;
		}
		float t_cx=bb_.g_jscrw/2.0F-16.0F*t_fz;
		float t_cy=bb_.g_jscrh/2.0F-12.0F*t_fz;
		m_l=0;
		m_plr[55]=0.0F;
		m_x=0;
		while(m_x<=31){
			m_y=23;
			while(m_y>=0){
				// A cell counts toward m_l only if it has landed and is not falling away.
				m_c=0;
				m_i=(m_y*40+m_x)*10;
				if(m_grid[m_i]>0.0F){
					if(m_grid[m_i+2]<1.0F){
						m_c=m_c+1;
					}
					t_dx=m_x*t_fz+t_cx;
					t_dy=m_y*t_fz+t_cy;
					t_dy=t_dy+bb_math.g_Abs2(m_grid[m_i+2]);
					if(m_grid[m_i+2]>0.0F && m_grid[m_i+4]>0.0F){
						m_grid[m_i+2]=0.0F;
						m_grid[m_i+4]=0.0F;
					}
					if(m_grid[m_i+2]<-(bb_.g_jscrh*2.0F) && m_grid[m_i+4]<0.0F){
						m_grid[m_i+2]=-(bb_.g_jscrh*2.0F);
					}
					if(m_grid[m_i+4]>0.0F){
						m_plr[55]=1.0F;
					}
					m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4]*bb_random.g_Rnd2(0.7F,1.4F);
					p_Ink((m_x+m_y)%8+1,1.0F);
					p_Alpha(1.0F);
					if(m_grid[m_i+4]<0.0F){
						p_Alpha(0.5F);
						m_c=0;
					}
					p_Rect(t_dx-0.5F*t_fz,t_dy-0.5F*t_fz,t_fz,t_fz);
				}
				if(m_c==1){
					m_l=m_l+1;
				}
				m_y=m_y-1;
			}
			m_x=m_x+1;
		}
		m_x=0;
		while(m_x<=31){
			m_y=23;
			while(m_y>=0){
				m_i=(m_y*40+m_x)*10;
				if(m_grid[m_i]>0.0F){
					if(m_grid[m_i+2]<1.0F){
						m_c=m_c+1;
					}
					t_dx=m_x*t_fz+t_cx;
					t_dy=m_y*t_fz+t_cy;
					t_dy=t_dy+bb_math.g_Abs2(m_grid[m_i+2]);
					m_grid[m_i+7]=(m_grid[m_i+7]+m_grid[m_i+8])%360.0F;
					if(m_grid[m_i]==2.0F){
						p_SetCol(bb_random.g_Rnd2(100.0F,255.0F),bb_random.g_Rnd2(100.0F,255.0F),bb_random.g_Rnd2(100.0F,255.0F),1.0F);
						t_dx=t_dx+(float)(Math.sin(m_grid[m_i+7]*bb_std_lang.D2R))*(2.0F*t_fz);
						t_dy=t_dy-(float)(Math.cos(m_grid[m_i+7]*bb_std_lang.D2R))*(2.0F*t_fz);
						p_Oval(t_dx,t_dy,0.25F*t_fz,0.25F*t_fz);
					}
				}
				m_y=m_y-1;
			}
			m_x=m_x+1;
		}
		// m_l==1 means only one landed tile remains; it must be the player's.
		m_i=(int)((m_plr[2]*40.0F+m_plr[1])*10.0F);
		// Only the player's tile is left: build the next path
		if(m_l==1 && m_grid[m_i]>0.0F){
			p_Path_Make();
			p_PlaySFX(13,1.0F,1.0F,0.0F);
			m_Score+=25;
		}
		t_dx=(m_plr[1]+m_plr[3])*t_fz+t_cx;
		t_dy=(m_plr[2]+m_plr[4]+m_plr[6])*t_fz+t_cy;
		t_dy=t_dy-0.3F*t_fz;
		p_SetCol(0.0F,0.0F,0.0F,0.5F);
		p_Oval(t_dx,0.3F*t_fz+t_dy,10.0F,4.0F);
		p_Alpha(1.0F);
		t_dy=t_dy-0.3F*t_fz;
		// Hop height follows half a sine wave as plr[5] falls from 1 to 0 in five frames.
		t_dy=t_dy-(float)(Math.sin(m_plr[5]*180.0F*bb_std_lang.D2R))*8.0F;
		if(m_plr[5]>0.0F){
			m_plr[5]=m_plr[5]-0.2F;
		}
		if(m_plr[5]<0.0F){
			m_plr[5]=0.0F;
		}
		if(m_plr[3]<0.0F){
			m_plr[3]=m_plr[3]+0.2F;
			if(m_plr[3]>0.0F){
				m_plr[3]=0.0F;
			}
		}
		if(m_plr[3]>0.0F){
			m_plr[3]=m_plr[3]-0.2F;
			if(m_plr[3]<0.0F){
				m_plr[3]=0.0F;
			}
		}
		if(m_plr[4]<0.0F){
			m_plr[4]=m_plr[4]+0.2F;
			if(m_plr[4]>0.0F){
				m_plr[4]=0.0F;
			}
		}
		if(m_plr[4]>0.0F){
			m_plr[4]=m_plr[4]-0.2F;
			if(m_plr[4]<0.0F){
				m_plr[4]=0.0F;
			}
		}
		// Dead zone of ±0.3 re-arms input, so each push moves exactly one cell.
		if(m_ControlX>-0.3F && m_ControlX<0.3F && m_ControlY>-0.3F && m_ControlY<0.3F){
			m_plr[10]=0.0F;
		}
		m_i=(int)((m_plr[2]*40.0F+m_plr[1])*10.0F);
		if(m_grid[m_i]>0.0F && m_EndofGame==0 && m_plr[55]==0.0F){
			// The first direction taken sets plr[10], which blocks the other directions this
			// frame.
			if(m_ControlX>0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				// The tile just left starts falling away and is marked type 3, so it can't be
				// stood on again.
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[1]=m_plr[1]+1.0F;
				// Draw offset starts at the old cell and eases back to 0 at 0.2 per frame.
				m_plr[3]=-1.0F;
				m_plr[5]=1.0F;
				m_plr[56]=2.0F;
				m_plr[57]=0.0F;
			}
			if(m_ControlX<-0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[1]=m_plr[1]-1.0F;
				m_plr[3]=1.0F;
				m_plr[5]=1.0F;
				m_plr[56]=-2.0F;
				m_plr[57]=0.0F;
			}
			if(m_ControlY>0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[2]=m_plr[2]+1.0F;
				m_plr[4]=-1.0F;
				m_plr[56]=0.0F;
				m_plr[57]=2.0F;
				m_plr[5]=1.0F;
			}
			if(m_ControlY<-0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[2]=m_plr[2]-1.0F;
				m_plr[4]=1.0F;
				m_plr[5]=1.0F;
				m_plr[56]=0.0F;
				m_plr[57]=-2.0F;
			}
		}
		m_i=(int)((m_plr[2]*40.0F+m_plr[1])*10.0F);
		// Standing on an empty or falling tile: the player drops
		if(m_grid[m_i]==0.0F || m_grid[m_i]==3.0F){
			if(m_plr[6]==0.0F){
				p_PlaySFX(12,1.0F,1.0F,0.0F);
			}
			m_plr[6]=m_plr[6]+0.4F;
		}
		if(m_plr[6]>2.0F){
			m_EndofGame=1;
		}
		p_SetCol(0.0F,0.0F,0.0F,-3717.0F);
		p_Oval(t_dx,t_dy,10.0F,10.0F);
		p_SetCol(80.0F,255.0F,80.0F,-3717.0F);
		p_Oval(t_dx,t_dy,8.0F,8.0F);
		p_SetCol(255.0F,255.0F,255.0F,-3717.0F);
		p_Oval(t_dx-4.0F,t_dy-6.0F,4.0F,4.0F);
		p_Oval(4.0F+t_dx,t_dy-6.0F,4.0F,4.0F);
		p_SetCol(0.0F,0.0F,0.0F,-3717.0F);
		p_Oval(t_dx-4.0F+m_plr[56],t_dy-6.0F+m_plr[57],1.5F,1.5F);
		p_Oval(4.0F+t_dx+m_plr[56],t_dy-6.0F+m_plr[57],1.5F,1.5F);
		p_DoParticles(1.0F);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Alarming_Level()
	{
		m_c=0;
		m_d=0;
		m_plr[100]=m_plr[100]+1.0F;
		m_plr[1]=4.0F;
		m_plr[2]=7.0F;
		m_plr[3]=0.0F;
		m_plr[4]=0.0F;
		m_plr[5]=0.0F;
		m_plr[6]=1.0F;
		m_plr[7]=1.0F;
		m_plr[70]=1.0F;
		m_plr[9]=0.0F;
		// Object count is the level plus 2, clamped to 2..8.
		m_b=(int)(m_plr[100]+2.0F);
		if(m_b<2){
			m_b=2;
		}
		if(m_b>8){
			m_b=8;
		}
		m_plr[101]=m_b;
		m_n=1;
		while(m_n<=m_plr[101]){
			// Pick a free spot not used by an earlier object
			do{
				m_f=1;
				m_x=p_Rand(2.0F,17.0F);
				// Always an odd row, between the even floor rows.
				m_y=p_Rand(0.0F,3.0F)*2-1;
				m_e=1;
				// Objects occupy slots from 1 on, so only slots 1..m_n-1 are compared.
				while(m_e<=m_n-1){
					if(m_x==m_obj[m_e*10+1] && m_y==m_obj[m_e*10+2]){
						m_f=0;
					}
					m_e=m_e+1;
				}
			}while(!(m_f==1));
			m_q=p_Rand(9.0F,15.0F)*10;
			m_f=m_n*10;
			m_obj[m_f]=1.0F;
			m_obj[m_f+1]=m_x;
			m_obj[m_f+2]=m_y;
			m_obj[m_f+3]=0.0F;
			m_obj[m_f+4]=0.0F;
			m_obj[m_f+5]=0.0F;
			m_obj[m_f+6]=0.0F;
			m_obj[m_f+7]=m_q;
			m_obj[m_f+8]=m_q;
			m_n=m_n+1;
		}
		m_y=0;
		while(m_y<=8){
			if(m_y%2==0 && m_y>0){
				do{
					m_a=p_Rand(1.0F,9.0F);
				}while(!(m_a!=m_c));
				do{
					m_b=p_Rand(10.0F,18.0F);
				}while(!(m_b!=m_d));
				m_c=m_a;
				m_d=m_b;
			}
			m_x=0;
			while(m_x<=19){
				m_n=0;
				while(m_n<=9){
					// This layout uses a row stride of 100, unlike the 40 of the path grid.
					m_grid[(m_y*100+m_x)*10+m_n]=0.0F;
					m_n=m_n+1;
				}
				if(m_y%2==0){
					m_grid[(m_y*100+m_x)*10]=1.0F;
					m_grid[(m_y*100+m_x)*10+1]=0.0F;
				}
				// Two columns on each even row from 2 on get a 4-3-2 stack spanning that row and
				// the two above; each column differs from the one chosen on the previous floor.
				if(m_y%2==0 && m_y>0 && (m_x==m_a || m_x==m_b)){
					m_grid[(m_y*100+m_x)*10]=4.0F;
					m_grid[((m_y-1)*100+m_x)*10]=3.0F;
					m_grid[((m_y-2)*100+m_x)*10]=2.0F;
				}
				m_x=m_x+1;
			}
			m_y=m_y+1;
		}
		return 0;
	}
	int m_n=0;
	int m_c=0;
	int m_b=0;
	int m_a=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_l=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=.0F;
	float m_aimx=.0F;
	float m_scry=.0F;
	float m_aimy=.0F;
	float m_ControlX=.0F;
	float m_ControlY=.0F;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_d=0;
	int m_q=0;
}
