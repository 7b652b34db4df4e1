package com.RenveRex.BetaCollexion_K15;

import java.awt.Canvas;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;

// Stand-in for the Monkey runtime's desktop host, on AWT and Java2D: it opens the window, feeds
// bb_input from its events, calls the app's OnCreate once and then one frame step at the
// update rate, and turns focus changes into OnSuspend/OnResume and closing into key 432.
class bb_host{
	static Frame g_window;
	static Canvas g_view;
	static BufferedImage g_buffer;
	static boolean g_suspended=false;
	// One frame: the update, the end of this update's hits, then the render (into the window's
	// buffer where there is a window).
	static int g_Frame(){
		bb_app.g_app.p_OnUpdate();
		bb_input.g_EndUpdate();
		if(g_view!=null && g_view.getWidth()>0 && g_view.getHeight()>0){
			bb_app.g_width=g_view.getWidth();
			bb_app.g_height=g_view.getHeight();
			if(g_buffer==null || g_buffer.getWidth()!=bb_app.g_width || g_buffer.getHeight()!=bb_app.g_height){
				g_buffer=new BufferedImage(bb_app.g_width,bb_app.g_height,BufferedImage.TYPE_INT_RGB);
			}
			bb_graphics.g_canvas=g_buffer.createGraphics();
			bb_graphics.g_canvas.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		try{
			bb_app.g_app.p_OnRender();
		}finally{
			if(bb_graphics.g_canvas!=null){
				bb_graphics.g_canvas.dispose();
				bb_graphics.g_canvas=null;
				g_view.repaint();
			}
		}
		return 0;
	}
	static int g_Key(KeyEvent t_e){
		int t_code=t_e.getKeyCode();
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		// Other AWT codes pass through as they are, so punctuation keys get AWT's numbers (a comma
		// gives 44), unlike mojo, whose comma key is 188.
		return t_code>0 && t_code<512 ? t_code : 0;
	}
	static int g_Mouse(MouseEvent t_e,int t_down){
		int t_button=t_e.getButton()==MouseEvent.BUTTON3 ? 1 : t_e.getButton()==MouseEvent.BUTTON2 ? 2 : 0;
		bb_input.g_mouseDown[t_button]=t_down;
		bb_input.g_mouseHits[t_button]+=t_down;
		if(t_button==0){
			bb_input.g_touchDown[0]=t_down;
		}
		return 0;
	}
	static int g_MouseAt(MouseEvent t_e){
		bb_input.g_mouseX=t_e.getX();
		bb_input.g_mouseY=t_e.getY();
		bb_input.g_touchX[0]=t_e.getX();
		bb_input.g_touchY[0]=t_e.getY();
		return 0;
	}
	/**
	 * No gamepad or accelerometer input is fed into bb_input, unlike a mojo desktop host, which
	 * polls connected gamepads.
	 */
	static void g_Open(){
		g_window=new Frame("A to Z");
		g_view=new Canvas(){
			@Override public void paint(Graphics t_g){
				if(g_buffer!=null){
					t_g.drawImage(g_buffer,0,0,null);
				}
			}
			@Override public void update(Graphics t_g){
				paint(t_g);
			}
		};
		g_view.setPreferredSize(new java.awt.Dimension(bb_app.g_width,bb_app.g_height));
		g_view.addKeyListener(new KeyAdapter(){
			@Override public void keyPressed(KeyEvent t_e){
				int t_key=g_Key(t_e);
				if(bb_input.g_keyDown[t_key]==0){
					bb_input.g_keyHits[t_key]+=1;
				}
				bb_input.g_keyDown[t_key]=1;
			}
			@Override public void keyReleased(KeyEvent t_e){
				bb_input.g_keyDown[g_Key(t_e)]=0;
			}
			@Override public void keyTyped(KeyEvent t_e){
				if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
					bb_input.g_chars.add((int)t_e.getKeyChar());
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override public void mousePressed(MouseEvent t_e){
				g_MouseAt(t_e);
				g_Mouse(t_e,1);
			}
			@Override public void mouseReleased(MouseEvent t_e){
				g_MouseAt(t_e);
				g_Mouse(t_e,0);
			}
			@Override public void mouseMoved(MouseEvent t_e){
				g_MouseAt(t_e);
			}
			@Override public void mouseDragged(MouseEvent t_e){
				g_MouseAt(t_e);
			}
		};
		g_view.addMouseListener(t_mouse);
		g_view.addMouseMotionListener(t_mouse);
		g_window.addWindowListener(new WindowAdapter(){
			@Override public void windowClosing(WindowEvent t_e){
				bb_input.g_keyHits[432]+=1;
			}
		});
		g_window.addWindowFocusListener(new WindowAdapter(){
			@Override public void windowLostFocus(WindowEvent t_e){
				if(!g_suspended){
					g_suspended=true;
					bb_app.g_app.p_OnSuspend();
				}
			}
			@Override public void windowGainedFocus(WindowEvent t_e){
				g_view.requestFocus();
				if(g_suspended){
					g_suspended=false;
					bb_app.g_app.p_OnResume();
				}
			}
		});
		g_window.add(g_view);
		g_window.pack();
		g_window.setLocationRelativeTo(null);
		g_window.setVisible(true);
		g_view.requestFocus();
	}
	public static void main(String[] t_args){
		try{
			EventQueue.invokeAndWait(()->{
				bb_.bbInit();
				bb_.bbMain();
				g_Open();
				bb_app.g_app.p_OnCreate();
			});
			while(true){
				// One update and one render per tick, with no extra updates to catch up after a
				// slow frame, unlike mojo, which runs more than one update when it falls behind.
				long t_due=System.nanoTime()+1000000000L/Math.max(1,bb_app.g_updateRate);
				EventQueue.invokeAndWait(bb_host::g_Frame);
				long t_wait=(t_due-System.nanoTime())/1000000L;
				if(t_wait>0){
					Thread.sleep(t_wait);
				}
			}
		}catch(InvocationTargetException t_e){
			Throwable t_cause=t_e.getCause();
			if(t_cause instanceof RuntimeException && "".equals(t_cause.getMessage())){
				System.exit(0);
			}
			t_cause.printStackTrace();
			System.exit(1);
		}catch(InterruptedException t_e){
			System.exit(1);
		}
	}
}
