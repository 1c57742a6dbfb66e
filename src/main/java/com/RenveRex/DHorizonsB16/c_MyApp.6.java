package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
   int m_GameType=0;
   int m_n=0;
   int m_r=0;
   int m_J_MusicPlaying=0;
   int m_mdAll=0;
   int m_mdis=0;
   int m_g=0;
   int m_t=0;
   int m_m=0;
   int m_q=0;
   /**
    * Player state, indexed by slot: 1,2 position; 3,4 velocity; 5 heading; 6 target heading; 11,12
    * previous position; 21 fire cooldown; 22 fire interval; 89 zero when active, negative while
    * easing toward 87,88.
    */
   float m_plr[] = new float[512];
   int m_Score=0;
   float m_ControlX=.0f;
   float m_ControlY=.0f;
   int m_lines=1500;
   float m_line[] = new float[26000];
   int m_TailLong=75;
   float m_tail[] = new float[5000];
   int m_MaxObjs=0;
   float m_obj[] = new float[5100];
   int m_f=0;
   int m_b=0;
   int m_MostParticles=250;
   float m_Part[] = new float[5100];

   public final int p_ALine(float t_fx1,float t_fy1,float t_fx2,float t_fy2,int t_fr,int t_fg,int t_fb,float t_fz,int t_ftype)
   {
      int t_ff=-1;
      // Takes the last free slot, so the highest free offset wins; the bound is inclusive, giving
      // 1501 slots of ten floats.
      for(int t_fn=0;t_fn<=m_lines;t_fn=t_fn+1){
         if(m_line[t_fn*10]==.0f){t_ff=t_fn*10;}
      }
      if(t_ff>-1){
         m_line[t_ff]=t_fz;
         m_line[t_ff+1]=t_fx1;
         m_line[t_ff+2]=t_fy1;
         // Offset 5 of each line slot is never written here.
         m_line[t_ff+3]=t_fx2-5.0f;
         m_line[t_ff+4]=t_fy2;
         m_line[t_ff+6]=(float)(t_ftype);
         m_line[t_ff+7]=(float)(t_fr);
         m_line[t_ff+8]=(float)(t_fg);
         m_line[t_ff+9]=(float)(t_fb);
      }
      return 0;
   }
   public final int p_DoPlayer()
   {
      p_ResetDraw();
      // Input under 0.25 on both axes is ignored as a dead zone.
      if(bb_math.g_Abs2(m_ControlX)>0.25f || bb_math.g_Abs2(m_ControlY)>0.25f){
         m_plr[3]=m_plr[3]+m_ControlX*0.5f;
         m_plr[4]=m_plr[4]+m_ControlY*0.5f;
      }
      int t_spd=4;
      if(m_plr[3]>(float)(t_spd)){m_plr[3]=(float)(t_spd);}
      if(m_plr[3]<(float)(-t_spd)){m_plr[3]=(float)(-t_spd);}
      if(m_plr[4]>(float)(t_spd)){m_plr[4]=(float)(t_spd);}
      if(m_plr[4]<(float)(-t_spd)){m_plr[4]=(float)(-t_spd);}
      m_plr[11]=m_plr[1];
      m_plr[12]=m_plr[2];
      if(m_plr[89]==.0f){
         m_plr[1]=m_plr[1]+m_plr[3];
         m_plr[2]=m_plr[2]+m_plr[4];
         if(m_plr[1]<32.0f){m_plr[1]=32.0f;}
         if(m_plr[2]<32.0f){m_plr[2]=32.0f;}
         if(m_plr[1]>(float)(bb_.g_jscrw)-32.0f){m_plr[1]=(float)(bb_.g_jscrw)-32.0f;}
         if(m_plr[2]>(float)(bb_.g_jscrh)-32.0f){m_plr[2]=(float)(bb_.g_jscrh)-32.0f;}
      }
      // Damping by 0.9 each frame brings the ship to rest once input stops.
      m_plr[3]=m_plr[3]*0.9f;
      m_plr[4]=m_plr[4]*0.9f;
      // At rest this gives atan2(2,0) = 90 degrees; vertical speed tilts it, clamped to 60..120
      // below.
      m_plr[6]=(float)(Math.atan2(bb_math.g_Abs2(m_plr[3])+2.0f,-m_plr[4])*bb_std_lang.R2D);
      m_r=30;
      if(m_plr[6]<(float)(90-m_r)){m_plr[6]=(float)(90-m_r);}
      if(m_plr[6]>(float)(m_r+90)){m_plr[6]=(float)(m_r+90);}
      float t_fd=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
      float t_fs=1.5f;
      if(t_fd<-t_fs){t_fd=-t_fs;}
      if(t_fd>t_fs){t_fd=t_fs;}
      m_plr[5]=m_plr[5]+t_fd;
      // Turns at most 1.5 degrees a frame, snapping to the target once the remaining step is under
      // 0.75.
      if(bb_math.g_Abs2(t_fd)<0.5f*t_fs){m_plr[5]=m_plr[6];}
      p_SetRot(m_plr[5]);
      p_SetSize(0.5f,-3717.0f);
      p_Alpha(1.0f);
      if(m_plr[89]<1.0f){
         p_DrawImg(1,m_plr[1],m_plr[2],0.0f);
      }
      if(m_plr[89]<0.0f){
         m_plr[89]=m_plr[89]+1.0f;
         if(m_plr[89]>-1.0f){m_plr[89]=0.0f;}
         // Eases 1/30 of the remaining distance toward slots 87,88 each frame.
         m_plr[1]=m_plr[1]-(m_plr[1]-m_plr[87])/30.0f;
         m_plr[2]=m_plr[2]-(m_plr[2]-m_plr[88])/30.0f;
      }
      p_SetRot(0.0f);
      // Runs from the end down so each point is copied before it is overwritten; older points
      // drift 0.5 left per frame.
      for(m_n=m_TailLong;m_n>=1;m_n=m_n+-1){
         m_tail[m_n*2+1]=m_tail[m_n*2+1-2]-0.5f;
         m_tail[m_n*2+2]=m_tail[m_n*2+2-2];
      }
      m_tail[1]=m_plr[1];
      m_tail[2]=m_plr[2];
      if(m_plr[21]>0.0f){m_plr[21]=m_plr[21]-1.0f;}
      int t_shoot=0;
      if(p_PlayKey(10,1,0)!=0){t_shoot=1;}
      // A held mouse button also fires.
      if(m_mdAll>0 && m_mdis==0){t_shoot=1;}
      if(m_plr[89]!=.0f){t_shoot=0;}
      if(t_shoot==0){
         m_plr[22]=3.0f;
         m_plr[21]=0.0f;
      }
      // The interval grows 0.5 per shot while fire is held, so autofire slows; releasing resets it
      // to 3.
      if(t_shoot==1 && m_plr[21]<1.0f){
         m_plr[21]=m_plr[22];
         m_plr[22]=m_plr[22]+0.5f;
         m_f=p_FreeObj(150);
         if(m_f>-1){
            // Pitch falls as the interval grows: interval 4 gives 1.8, clamped to 0.5..2.
            float t_fpitch=2.0f-m_plr[22]/20.0f;
            if(t_fpitch>2.0f){t_fpitch=2.0f;}
            if(t_fpitch<0.5f){t_fpitch=0.5f;}
            p_PlaySFX(5,t_fpitch,1.0f,0.0f);
            m_obj[m_f]=1.0f;
            m_obj[m_f+1]=m_plr[1];
            m_obj[m_f+2]=m_plr[2];
            // Heading 0 points up, so x uses sine and y the negated cosine, at speed 6.
            m_obj[m_f+3]=(float)Math.sin(m_plr[5]*bb_std_lang.D2R)*6.0f;
            m_obj[m_f+4]=-(float)Math.cos(m_plr[5]*bb_std_lang.D2R)*6.0f;
         }
      }
      p_Alpha(1.0f);
      m_m=bb_app.g_Millisecs()/100%360;
      m_q=5;
      m_r=m_q*2;
      // Steps 0,4,3,2,1,0 across frames so the drawn tail segments appear to move.
      m_plr[93]=(m_plr[93]+(float)(m_q-1))%(float)(m_q);
      for(m_n=(int)(m_plr[93]);m_n<=m_TailLong;m_n=m_n+5){
         m_m+=m_n;
         m_t=m_n*2;
         // Keeps the segment end, ten floats ahead, inside the recorded tail.
         if(m_t+m_r+2<m_TailLong*2){
            p_ALine(m_tail[m_t+1],m_tail[m_t+2],m_tail[m_t+m_r+1],m_tail[m_t+m_r+2],(int)(150.0f+(float)Math.sin(m_m*bb_std_lang.D2R)*100.0f),(int)(150.0f+(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f),(int)(150.0f-(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f),0.35f,1);
            p_SetCol(150.0f+(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f,150.0f-(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f,150.0f-(float)Math.sin(m_m*bb_std_lang.D2R)*100.0f,-3717.0f);
            p_Line(m_tail[m_t+1],m_tail[m_t+2],m_tail[m_t+m_r+1],m_tail[m_t+m_r+2]);
         }
      }
      return 0;
   }
   /**
    * Results go to m_r, m_g, m_b, not the return value; t_fd scales brightness before clamping to
    * 0..255.
    */
   public final int p_GetInk(int t_fn,float t_fd)
   {
      float t_fr=.0f;
      float t_fg=0.0f;
      float t_fb=0.0f;
      int inkType=t_fn;
      if(inkType==1){
         t_fr=1.0f;
         t_fg=0.1f;
         t_fb=0.1f;
      }else{
         if(inkType==2){
            t_fr=1.0f;
            t_fg=0.5f;
            t_fb=0.1f;
         }else{
            if(inkType==3){
               t_fr=1.0f;
               t_fg=1.0f;
               t_fb=0.1f;
            }else{
               if(inkType==4){
                  t_fr=0.1f;
                  t_fg=1.0f;
                  t_fb=0.1f;
               }else{
                  if(inkType==5){
                     t_fr=0.1f;
                     t_fg=1.0f;
                     t_fb=1.0f;
                  }else{
                     if(inkType==6){
                        t_fr=0.1f;
                        t_fg=0.1f;
                        t_fb=1.0f;
                     }else{
                        if(inkType==7){
                           t_fr=0.5f;
                           t_fg=0.1f;
                           t_fb=1.0f;
                        }else{
                           if(inkType==8){
                              t_fr=1.0f;
                              t_fg=0.1f;
                              t_fb=0.5f;
                           }else{
                              if(inkType==9){
                                 t_fr=1.0f;
                                 t_fg=1.0f;
                                 t_fb=1.0f;
                              }else{
                                 // Any unlisted ink is grey.
                                 t_fr=0.3f;
                                 t_fg=0.3f;
                                 t_fb=0.3f;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      t_fr=t_fr*t_fd*255.0f;
      t_fg=t_fg*t_fd*255.0f;
      t_fb=t_fb*t_fd*255.0f;
      if(t_fr<.0f){t_fr=.0f;}
      if(t_fr>255.0f){t_fr=255.0f;}
      if(t_fg<.0f){t_fg=.0f;}
      if(t_fg>255.0f){t_fg=255.0f;}
      if(t_fb<.0f){t_fb=.0f;}
      if(t_fb>255.0f){t_fb=255.0f;}
      m_r=(int)(t_fr);
      m_g=(int)(t_fg);
      m_b=(int)(t_fb);
      return 0;
   }
   public final int p_Burst(int t_fx,int t_fy,int t_fs,int t_fc)
   {
      if(t_fc==-1){
         t_fc=p_Rand(1.0f,8.0f);
      }
      float t_fmany=(float)(t_fs);
      float t_frot=360.0f/t_fmany;
      if(t_fc==64){
         t_frot=28.125f;
      }
      // A t_fs of 0 gives an infinite step, but the loop then never runs.
      for(int t_fn=0;t_fn<=t_fmany-1.0f;t_fn=t_fn+1){
         int t_ff=p_FreeObj(150);
         // Sixty-four pieces always take the first 64 slots, overwriting whatever is there.
         if(t_fs==64){
            t_ff=t_fn*10;
         }
         if(t_ff>-1){
            m_obj[t_ff]=2.0f;
            if(t_fs==64){
               m_obj[t_ff]=3.0f;
            }
            m_obj[t_ff+1]=(float)(t_fx);
            m_obj[t_ff+2]=(float)(t_fy);
            m_obj[t_ff+3]=m_obj[t_ff+1];
            m_obj[t_ff+4]=m_obj[t_ff+2];
            m_obj[t_ff+5]=(float)(t_fn)*t_frot;
            m_obj[t_ff+6]=bb_random.g_Rnd2(1.5f,2.5f);
            m_obj[t_ff+7]=1.0f;
            m_obj[t_ff+8]=bb_random.g_Rnd2(-6.0f,6.0f);
            m_obj[t_ff+9]=(float)(t_fc);
            if(t_fs==64){
               m_obj[t_ff+9]=p_Rand(1.0f,3.0f);
            }
         }
      }
      return 0;
   }
   // Returns the offset of the last free particle slot, or -1 if none is free.
   public final int p_FreeParticle()
   {
      int t_fc=-1;
      for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
         if(m_Part[t_fn*10]==.0f){t_fc=t_fn*10;}
      }
      return t_fc;
   }
   public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife)
   {
      int t_ff=p_FreeParticle();
      if(t_ff>-1){
         m_Part[t_ff]=(float)(t_fType);
         m_Part[t_ff+1]=t_fx;
         m_Part[t_ff+2]=t_fy;
         m_Part[t_ff+3]=t_fgx;
         m_Part[t_ff+4]=t_fgy;
         m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
         m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
         // Stored as life plus one; param goes to offset 9 and param2 to offset 8.
         m_Part[t_ff+7]=(float)(t_flife)+1.0f;
         m_Part[t_ff+8]=(float)(t_fparam2);
         m_Part[t_ff+9]=(float)(t_fparam);
      }
      return 0;
   }
   public final int p_Gimme(int t_fScore,float t_fx,float t_fy)
   {
      m_Score+=t_fScore;
      p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
      return 0;
   }
   public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower)
   {
      // -3717 means pick at random, for both direction and power.
      if(t_fdirection==-3717.0f){
         t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
      }
      if(t_fpower==-3717.0f){
         t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
      }
      int t_ff=p_FreeParticle();
      if(t_ff>-1){
         m_Part[t_ff]=(float)(t_ftype);
         m_Part[t_ff+1]=t_fx;
         m_Part[t_ff+2]=t_fy;
         m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
         m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
         m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
         m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
         if(t_ftype==3){
            // Type 3 uses offset 5 as a vertical jitter of up to 16 instead of a spin angle.
            m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
            m_Part[t_ff+6]=0.0f;
         }
         m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
         m_Part[t_ff+8]=(float)(t_fink);
         m_Part[t_ff+9]=p_Rand(0.0f,63.0f);
      }
      return 0;
   }
   public final int p_StopTune()
   {
      bb_audio.g_StopMusic();
      m_J_MusicPlaying=0;
      return 0;
   }
   // Finds the highest free object slot, clears it and returns its offset, or -1.
   public final int p_FreeObjTop(int t_MaxObj)
   {
      m_MaxObjs=t_MaxObj;
      int t_ff=-1;
      // Scans from the top down; setting t_fn to 0 ends the loop after the first free slot.
      for(int t_fn=t_MaxObj;t_fn>=0;t_fn=t_fn+-1){
         if(m_obj[t_fn*10]==.0f){
            t_ff=t_fn*10;
            t_fn=0;
            m_obj[t_ff]=0.0f;
            m_obj[t_ff+1]=0.0f;
            m_obj[t_ff+2]=0.0f;
            m_obj[t_ff+3]=0.0f;
            m_obj[t_ff+4]=0.0f;
            m_obj[t_ff+5]=0.0f;
            m_obj[t_ff+6]=0.0f;
            m_obj[t_ff+7]=0.0f;
            m_obj[t_ff+8]=0.0f;
            m_obj[t_ff+9]=0.0f;
         }
      }
      return t_ff;
   }
   public final int p_Spawn()
   {
      int t_ft=0;
      int t_fb=0;
      int t_fy=0;
      if(m_plr[89]==.0f){
         m_plr[92]=m_plr[92]+1.0f;
         // Game type 3 advances the wave counter twice as fast.
         if(m_GameType==3){
            m_plr[92]=m_plr[92]+1.0f;
         }
         m_q=4;
         if(m_GameType==1){m_q=2;}
         if(m_GameType==3){m_q=6;}
         t_fb=p_Rand(1.0f,3.0f)*m_q;
         if(m_plr[92]<8.0f){t_fb=p_Rand(1.0f,2.0f)*m_q;}
         if(m_plr[92]<4.0f){t_fb=m_q;}
         // Caps the enemy kind by wave: wave 9 allows kinds 1..4, never above 7.
         m_t=(int)((m_plr[92]-1.0f)/2.0f);
         if(m_t<1){m_t=1;}
         if(m_t>7){m_t=7;}
         t_ft=p_Rand(1.0f,(float)(m_t));
         t_fy=p_Rand(-128.0f,(float)(bb_.g_jscrh)+128.0f);
         for(int t_fn=1;t_fn<=t_fb;t_fn=t_fn+1){
            int t_ff=p_FreeObjTop(150);
            if(t_ff>-1){
               // Enemy kinds are stored as 10..16.
               m_obj[t_ff]=(float)(t_ft+9);
               m_obj[t_ff+1]=(float)(bb_.g_jscrw)+128.0f;
               m_obj[t_ff+2]=(float)(t_fy);
               m_obj[t_ff+3]=(float)(bb_.g_jscrw)-128.0f+p_Rand(-96.0f,96.0f)*1.0f;
               // Integer division spreads targets evenly: height 480 with four enemies gives 160,
               // 240, 320, 400.
               m_obj[t_ff+4]=(float)(bb_.g_jscrh/(t_fb+2)*(t_fn+1));
               if(m_obj[t_ff+4]<32.0f){m_obj[t_ff+4]=32.0f;}
               if(m_obj[t_ff+4]>(float)(bb_.g_jscrh)-32.0f){m_obj[t_ff+4]=(float)(bb_.g_jscrh)-32.0f;}
               m_obj[t_ff+6]=(float)(p_Rand(2.0f,5.0f)*2);
               m_obj[t_ff+7]=(float)(t_ft);
               m_obj[t_ff+8]=p_Rand(m_plr[65],m_plr[66]);
            }
         }
         // Each wave narrows the random range stored at offset 8, down to floors of 45 and 120.
         m_plr[65]=m_plr[65]-5.0f;
         m_plr[66]=m_plr[66]-10.0f;
         if(m_plr[65]<45.0f){m_plr[65]=45.0f;}
         if(m_plr[66]<120.0f){m_plr[66]=120.0f;}
      }
      return 0;
   }
}
