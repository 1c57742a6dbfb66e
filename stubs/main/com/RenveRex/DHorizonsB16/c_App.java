package com.RenveRex.DHorizonsB16;

/** Stand-in for mojo's App: the base class of the game, made the running app by m_App_new. */
class c_App{
	c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}

	int p_OnCreate(){
		return 0;
	}

	int p_OnUpdate(){
		return 0;
	}

	int p_OnRender(){
		return 0;
	}

	int p_OnSuspend(){
		return 0;
	}

	int p_OnResume(){
		return 0;
	}
}
