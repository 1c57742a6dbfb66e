package com.RenveRex.DHorizonsB16;

/**
 * Stand-in for mojo's audio module (bb_audio). There is no sound device here: it keeps what each
 * channel plays (sound, rate, volume, pan) and the music's path, loop flag and state
 * (0 stopped, 1 playing, 2 paused).
 */
class bb_audio{
	static c_Sound[] g_channelSound=new c_Sound[33];
	static float[] g_channelRate=new float[33];
	static float[] g_channelVolume=new float[33];
	static float[] g_channelPan=new float[33];
	static String g_musicPath="";
	static int g_musicLoop;
	static int g_musicState;

	/** A c_Sound when data/t_path exists, else null. */
	static c_Sound g_LoadSound(String t_path){
		return bb_audio.class.getResource("/data/"+t_path)!=null ? new c_Sound(t_path) : null;
	}

	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_channelSound[t_channel]=t_sound;
		g_channelRate[t_channel]=1.0f;
		g_channelVolume[t_channel]=1.0f;
		g_channelPan[t_channel]=0.0f;
		return 0;
	}

	static int g_StopChannel(int t_channel){
		g_channelSound[t_channel]=null;
		return 0;
	}

	static int g_SetChannelRate(int t_channel,float t_rate){
		g_channelRate[t_channel]=t_rate;
		return 0;
	}

	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_channelVolume[t_channel]=t_volume;
		return 0;
	}

	static int g_SetChannelPan(int t_channel,float t_pan){
		g_channelPan[t_channel]=t_pan;
		return 0;
	}

	/** Plays data/t_path when it exists; a missing file leaves the music stopped and returns -1. */
	static int g_PlayMusic(String t_path,int t_flags){
		if(bb_audio.class.getResource("/data/"+t_path)==null){
			g_musicState=0;
			return -1;
		}
		g_musicPath=t_path;
		g_musicLoop=t_flags;
		g_musicState=1;
		return 0;
	}

	static int g_StopMusic(){
		g_musicState=0;
		return 0;
	}

	static int g_PauseMusic(){
		if(g_musicState==1){
			g_musicState=2;
		}
		return 0;
	}

	static int g_ResumeMusic(){
		if(g_musicState==2){
			g_musicState=1;
		}
		return 0;
	}
}
