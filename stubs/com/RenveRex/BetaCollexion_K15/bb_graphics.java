package com.RenveRex.BetaCollexion_K15;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

// Stand-in for the Monkey runtime's mojo graphics module, drawing with Java2D on the canvas
// that the host (bb_host) sets for a render; with no canvas, drawing does nothing. Images load
// from the data folder that the system property "game.data" names (default: data).
class bb_graphics{
	static Graphics2D g_canvas;
	static float g_red=255.0f;
	static float g_green=255.0f;
	static float g_blue=255.0f;
	static float g_alpha=1.0f;
	static String g_DataPath(){
		return System.getProperty("game.data","data");
	}
	static float g_Clamp(float t_v,float t_max){
		return Math.max(0.0f,Math.min(t_max,t_v));
	}
	static int g_Paint(){
		g_canvas.setColor(new Color(g_Clamp(g_red,255.0f)/255.0f,g_Clamp(g_green,255.0f)/255.0f,g_Clamp(g_blue,255.0f)/255.0f,g_Clamp(g_alpha,1.0f)));
		return 0;
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_red=t_r;
		g_green=t_g;
		g_blue=t_b;
		return 0;
	}
	static int g_SetAlpha(float t_a){
		g_alpha=t_a;
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		if(g_canvas!=null){
			g_Paint();
			g_canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		}
		return 0;
	}
	// Centred on (t_x,t_y) with the two radii.
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		if(g_canvas!=null){
			g_Paint();
			g_canvas.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		}
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		if(g_canvas!=null){
			g_Paint();
			g_canvas.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		}
		return 0;
	}
	// Rotation in degrees, counter-clockwise on screen.
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Only the current alpha is applied; the colour from SetColor is ignored, unlike mojo,
		// which tints images by it.
		if(g_canvas!=null && t_frame>=0 && t_frame<t_image.m_frames.length){
			AffineTransform t_at=new AffineTransform();
			t_at.translate(t_x,t_y);
			t_at.rotate(-Math.toRadians(t_rotation));
			t_at.scale(t_scaleX,t_scaleY);
			t_at.translate(-t_image.m_handleX,-t_image.m_handleY);
			g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Clamp(g_alpha,1.0f)));
			g_canvas.drawImage(t_image.m_frames[t_frame],t_at,null);
			g_canvas.setComposite(AlphaComposite.SrcOver);
		}
		return 0;
	}
	// A strip of frames, left to right and then down; flag 1 puts the handle in the middle.
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		File t_file=new File(g_DataPath(),t_path);
		if(!t_file.isFile()){
			return null;
		}
		BufferedImage t_strip;
		try{
			t_strip=ImageIO.read(t_file);
		}catch(IOException t_e){
			return null;
		}
		if(t_strip==null){
			return null;
		}
		c_Image t_image=new c_Image();
		int t_columns=Math.max(1,t_strip.getWidth()/t_frameWidth);
		t_image.m_frames=new BufferedImage[t_frames];
		for(int t_f=0;t_f<t_frames;t_f++){
			int t_fx=(t_f%t_columns)*t_frameWidth;
			int t_fy=(t_f/t_columns)*t_frameHeight;
			if(t_fx+t_frameWidth>t_strip.getWidth() || t_fy+t_frameHeight>t_strip.getHeight()){
				return null;
			}
			t_image.m_frames[t_f]=t_strip.getSubimage(t_fx,t_fy,t_frameWidth,t_frameHeight);
		}
		if((t_flags&1)!=0){
			t_image.m_handleX=t_frameWidth/2.0f;
			t_image.m_handleY=t_frameHeight/2.0f;
		}
		return t_image;
	}
}
