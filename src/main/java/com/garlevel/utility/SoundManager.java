/*
 * A singleton that loads the game's sound assets and plays them through two back ends: a SoundPool
 * for short effects and one MediaPlayer per music or looping track. initSounds builds the pool,
 * then loadSounds reads the stored mute flags and registers the sounds. Five are registered on the
 * caller's thread and the rest on a background thread, each at the soundList index equal to its
 * id. playSound filters requests by screen state, the pause menu and the music and sound switches
 * before soundPlay starts playback. The mute flags are read from and saved to GlobalStorage.
 */
package com.garlevel.utility;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.SoundPool;
import android.os.Build;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;

import java.util.ArrayList;
import java.util.Hashtable;

public class SoundManager implements OnCompletionListener {
	/**
	 * These ids double as soundList indexes, so they must stay contiguous from 0 and be registered
	 * in ascending order.
	 */
	public static final int SOUND_BASEBALL_ZOMBI_BGMUSIC = 0;
	public static final int SOUND_MENU_BGM = 1;
	public static final int SOUND_BASEBALL_ZOMBI_BUILDING_PLANT = 2;
	public static final int SOUND_BASEBALL_ZOMBI_LEVEL_WIN = 3;
	public static final int SOUND_BASEBALL_ZOMBI_LEVEL_LOOSED = 4;
	public static final int SOUND_STEROID = 5;
	public static final int SOUND_LASER = 6;
	public static final int SOUND_HEALING = 7;
	public static final int SOUND_HOLD_ON = 8;
	public static final int SOUND_STAY_THERE = 9;
	public static final int SOUND_BUTTON_CLICK = 10;
	public static final int SOUND_MRL = 11;
	public static final int SOUND_COLLECTABLE_PICKUP = 12;
	public static final int SOUND_COIN_COLLECT = 13;
	public static final int SOUND_VICTORY = 14;
	public static final int SOUND_BULLET = 15;
	public static final int SOUND_CHEST_UNLOCK = 16;
	public static final int SOUND_CHEER_UP = 17;
	public static final int SOUND_YEE_HAW_MOB = 18;
	public static final int SOUND_ZOMBIE_DIED = 19;
	public static final int SOUND_DAMAGING_GATE = 20;
	public static final int SOUND_DOG_ZOMBIE = 21;
	public static final int SOUND_BALL_HIT = 22;
	public static final int SOUND_BALL_MACHINE_SHOOT = 23;
	public static final int SOUND_BALL_MACHINE_ATTACK=24;
	public static final int SOUND_BALL_THROW =25;
	public static final int SOUND_CANNON_EXPLOSION = 26;
	public static final int SOUND_CANNON_SHOOT = 27;
	public static final int SOUND_GRANNY_ATTACK = 28;
	public static final int SOUND_CRACKER_SHOOT = 29;
	public static final int SOUND_CRACKER_EXPLOSION = 30;
	public static final int SOUND_FINAL_WAVE = 31;
	public static final int SOUND_COATCH_WHISALE = 32;
	public static final int SOUND_MEDIUM_ZOMBIE_DIE =33;
	public static final int SOUND_BIG_ZOMBIE_DIE =34;
	public static final int SOUND_BIG_ZOMBIE_HIT =35;
	public static final int SOUND_TICKET_COUNTER =36;
	public static final int SOUND_GRASS_CUTTER = 37;
	public static final int SOUND_PLAYER_DIE = 38;
	public static final int SOUND_GIRL_DIE = 39;
	public static final int SOUND_POM_POM_EXLOSION = 40;
	public static final int SOUND_CHOOPPER = 41;
	public static final int SOUND_LADY_ZOMBIE_ENTRY = 42;
	public static final int SOUND_NORMAL_ZOMBIE_ENTRY = 43;
	public static final int SOUND_MMG_LOOP = 44;
	public static final int SOUND_UPGARDE = 45;
	
	private Context mContext;
	private SoundPool mSoundPool;
	/**
	 * Maps a sound id to the sample ID returned by SoundPool.load.
	 */
	private Hashtable<Integer, Integer> mSoundPoolMap;
	private AudioManager  mAudioManager;

	private static SoundManager manager;

	/**
	 * True means effects are muted. Loaded from the key bbvzr_isVolume.
	 */
	private boolean isSoundOff = false;
	/**
	 * True means background music is muted. Loaded from the key bbvzr_isMusic.
	 */
	private boolean isMusicOff = false;
	
	/**
	 * Stream IDs returned by SoundPool.play for each pool sound. isPlaying reports a pool sound as
	 * playing once any ID is recorded here.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();

	/**
	 * Guarded by synchronizing on itself, because the background loader thread adds to it while
	 * other threads read it.
	 */
	private ArrayList<SoundFile> soundList = new ArrayList<SoundFile>();
	/**
	 * Set at the end of loadSounds, even when loading threw or the background thread is still
	 * registering sounds.
	 */
	private boolean inited =false;
	
	public boolean isInited() {
		return inited;
	}

	
	private SoundManager() {
		
	}

	/**
	 * Lazily created; synchronized so concurrent first calls share one instance.
	 */
	public static synchronized SoundManager getInstance() {
		if (manager == null) {
			manager = new SoundManager();
		}
		return manager;
	}

	/**
	 * The pool and mSoundPoolMap must exist before loadSounds, because addPoolSound writes into
	 * both.
	 */
	public void initSounds(Context theContext) {
		mContext = theContext;
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			createSoundPoolUsingBuilder();
			
		}else{
			createSoundPool();
		}
		mSoundPoolMap = new Hashtable<Integer, Integer>();
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE); 
		loadSounds(theContext, 0);
		loadSounds(theContext, 1);
	}

	public void createSoundPool() {
		// Pre-Lollipop path: up to 15 simultaneous streams on the music stream, with quality
		// argument 0.
		mSoundPool = new SoundPool(15,
				AudioManager.STREAM_MUSIC, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void createSoundPoolUsingBuilder() {
		
		// Uses the same 15-stream limit as the older path, tagged as game sonification.
		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();
		
		mSoundPool = new SoundPool.Builder()
		.setAudioAttributes(audioAttributes)
		.setMaxStreams(15)
		.build();

	}

	/**
	 * Each flag is overwritten only when its key is stored, so defaults of false (not muted) apply
	 * on first run. The values are the Booleans written by the save methods.
	 */
	public void loadSoundRMS() {
		if (GlobalStorage.getInstance().getValue(
				"bbvzr_isVolume") != null) {
			isSoundOff = (Boolean) GlobalStorage.getInstance().getValue(
					"bbvzr_isVolume");
		}
		if (GlobalStorage.getInstance().getValue(
				"bbvzr_isMusic") != null) {
			isMusicOff = (Boolean) GlobalStorage.getInstance().getValue(
					"bbvzr_isMusic");
		}
	}

	public void saveMusicRMS() {
		GlobalStorage.getInstance().addValue(
				"bbvzr_isMusic", isMusicOff);
	}

	public void saveSoundRMS() {
		GlobalStorage.getInstance().addValue(
				"bbvzr_isVolume", isSoundOff);
	}

	public boolean isIsSoundOff() {
		return isSoundOff;
	}

	public boolean isIsMusicOff() {
		return isMusicOff;
	}

	/**
	 * type 0 registers the two music tracks and three effects synchronously. type 1 starts a
	 * thread for ids 5 to 45 and returns at once. The empty catch only covers the calling thread:
	 * an exception on the background thread ends that thread and leaves later ids unregistered.
	 */
	public void loadSounds(  final Context context, int type ) {
		try{
			getInstance().loadSoundRMS();
			switch (type) {
			case 0:
				
			    addSound(SOUND_BASEBALL_ZOMBI_BGMUSIC, SoundFile.TYPE_MEDIA_PAYER, "ingame_bg.ogg",context);
			   	addSound(SOUND_MENU_BGM, SoundFile.TYPE_MEDIA_PAYER,"splashmusic.ogg",context);
			   	addSound(SOUND_BASEBALL_ZOMBI_BUILDING_PLANT, SoundFile.TYPE_SOUND_POOL,"BuildingFall.ogg",context);
			   	addSound(SOUND_BASEBALL_ZOMBI_LEVEL_WIN, SoundFile.TYPE_SOUND_POOL,"game_win.ogg",context);
				addSound(SOUND_BASEBALL_ZOMBI_LEVEL_LOOSED, SoundFile.TYPE_SOUND_POOL,"game_lose.ogg",context);
				break;
			case 1:
				
				// the remaining sounds are loaded in the background
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						 	addSound(SOUND_STEROID, SoundFile.TYPE_SOUND_POOL,"Steriod.ogg",context);
						   	addSound(SOUND_LASER, SoundFile.TYPE_MEDIA_PAYER,"Superman laser.ogg",context);
						   	addSound(SOUND_HEALING, SoundFile.TYPE_SOUND_POOL,"healing.ogg",context);
						   	addSound(SOUND_HOLD_ON, SoundFile.TYPE_SOUND_POOL,"holdon.ogg",context);
						   	addSound(SOUND_STAY_THERE, SoundFile.TYPE_SOUND_POOL,"staythere.ogg",context);
						   	addSound(SOUND_BUTTON_CLICK,SoundFile.TYPE_SOUND_POOL, "menu selection button.ogg",context);
						   	addSound(SOUND_MRL, SoundFile.TYPE_SOUND_POOL,"mrl.ogg",context);
						   	addSound(SOUND_COLLECTABLE_PICKUP, SoundFile.TYPE_SOUND_POOL,"pickup.ogg",context);
						   	addSound(SOUND_COIN_COLLECT, SoundFile.TYPE_SOUND_POOL,"coins collect.ogg",context);
						   	addSound(SOUND_VICTORY, SoundFile.TYPE_SOUND_POOL,"Victory.ogg",context);
						   	addSound(SOUND_BULLET, SoundFile.TYPE_SOUND_POOL,"bullet fire.ogg",context);
						   	addSound(SOUND_CHEST_UNLOCK, SoundFile.TYPE_SOUND_POOL,"Mistery Box Unlocked.ogg",context);
						   	addSound(SOUND_CHEER_UP, SoundFile.TYPE_SOUND_POOL,"cheer-01.ogg",context);
						   	addSound(SOUND_YEE_HAW_MOB, SoundFile.TYPE_SOUND_POOL,"YeeHaw_Mob.ogg",context);
						   	addSound(SOUND_ZOMBIE_DIED, SoundFile.TYPE_SOUND_POOL,"small_zombie_die.ogg",context);
						   	addSound(SOUND_DAMAGING_GATE, SoundFile.TYPE_SOUND_POOL,"ZombiesHammerBuilding.ogg",context);
						   	addSound(SOUND_DOG_ZOMBIE, SoundFile.TYPE_SOUND_POOL,"DogEntry.ogg",context);
						   	addSound(SOUND_BALL_HIT, SoundFile.TYPE_SOUND_POOL,"BallHit.ogg",context);
						   	addSound(SOUND_BALL_MACHINE_SHOOT, SoundFile.TYPE_SOUND_POOL,"BallMachineShoot.ogg",context);
						   	addSound(SOUND_BALL_MACHINE_ATTACK, SoundFile.TYPE_SOUND_POOL,"BaseballAttack.ogg",context);
						   	addSound(SOUND_BALL_THROW, SoundFile.TYPE_SOUND_POOL,"BaseballThrowWhoosh.ogg",context);
						   	addSound(SOUND_CANNON_EXPLOSION, SoundFile.TYPE_SOUND_POOL,"CannonExplosion.ogg",context);
						   	addSound(SOUND_CANNON_SHOOT, SoundFile.TYPE_SOUND_POOL,"CannonShoot.ogg",context);
						   	addSound(SOUND_GRANNY_ATTACK, SoundFile.TYPE_SOUND_POOL,"Granny attack.ogg",context);
						   	addSound(SOUND_CRACKER_SHOOT, SoundFile.TYPE_SOUND_POOL,"Cracker Shoot.ogg",context);
						   	addSound(SOUND_CRACKER_EXPLOSION, SoundFile.TYPE_SOUND_POOL,"Cracker Blast.ogg",context);
						   	addSound(SOUND_FINAL_WAVE, SoundFile.TYPE_SOUND_POOL,"Final wave.ogg",context);
						   	addSound(SOUND_COATCH_WHISALE, SoundFile.TYPE_SOUND_POOL,"CoachWhistle.ogg",context);
						   	addSound(SOUND_MEDIUM_ZOMBIE_DIE, SoundFile.TYPE_SOUND_POOL,"medium_zombie_die.ogg",context);
						   	addSound(SOUND_BIG_ZOMBIE_DIE,  SoundFile.TYPE_SOUND_POOL,"large_zombie_die.ogg",context);
						   	addSound(SOUND_BIG_ZOMBIE_HIT, SoundFile.TYPE_SOUND_POOL,"GiantZombieGroundImpact.ogg",context);
						   	addSound(SOUND_TICKET_COUNTER, SoundFile.TYPE_SOUND_POOL,"Ticket.ogg",context);
						   	addSound(SOUND_GRASS_CUTTER, SoundFile.TYPE_MEDIA_PAYER,"tank_loop.ogg",context);
						   	addSound(SOUND_PLAYER_DIE, SoundFile.TYPE_SOUND_POOL,"player_die.ogg",context);
							addSound(SOUND_GIRL_DIE,  SoundFile.TYPE_SOUND_POOL,"girl_die.ogg",context);
							addSound(SOUND_POM_POM_EXLOSION,  SoundFile.TYPE_SOUND_POOL,"PomPomExplosion.ogg",context);
							addSound(SOUND_CHOOPPER, SoundFile.TYPE_MEDIA_PAYER,"chopper_loop.ogg",context);
							addSound(SOUND_LADY_ZOMBIE_ENTRY, SoundFile.TYPE_SOUND_POOL,"FemaleZombieEntry.ogg",context);
						   	addSound(SOUND_NORMAL_ZOMBIE_ENTRY, SoundFile.TYPE_SOUND_POOL,"NormalZombieEntry.ogg",context);
						   	addSound(SOUND_MMG_LOOP, SoundFile.TYPE_MEDIA_PAYER,"mmg_loop.ogg",context);
						   	addSound(SOUND_UPGARDE, SoundFile.TYPE_SOUND_POOL,"unlock_uprgrade.ogg",context);
						
					}
				}).start();
				break;
			}
			
		}
		catch(Exception e){
			
		}
		inited=true;
	}

	/**
	 * Non-looping play, ignored until loadSounds has run.
	 */
	public void playSound(int sound) {
		if(!inited){
			return;
		}
		playSound(sound, false);
	}

	/**
	 * Gatekeeper for all playback; this overload does not check inited and relies on soundPlay
	 * finding no SoundFile for unregistered ids. It returns early when GameActivity.wasScreenOn is
	 * false. While in game with the pause menu open, only the button click passes.
	 */
	public void playSound(int sound, boolean repeatMode) {
		
		if (!GameActivity.wasScreenOn) {
			return;
		}
		
		if(BaseballVsZombiesReturnsCanvas.getCanvasState()==Constants.INGAME_STATE&&BaseballVsZombiesReturnsEngine.getEngnieState()==Constants.INGAME_PAUSE_MENU&&sound!=SOUND_BUTTON_CLICK){
			return;
		}
		
		// Music tracks are blocked when music is off, or when it is on but checkSoundStates is
		// true. Example: music on, canvas in game, engine at level complete, so the menu track is
		// not started.
		if((isMusicOff)&&(sound==SOUND_MENU_BGM||sound==SOUND_BASEBALL_ZOMBI_BGMUSIC)||
				(!isMusicOff)&&(sound==SOUND_MENU_BGM||sound==SOUND_BASEBALL_ZOMBI_BGMUSIC)&&(checkSoundStates())){
			return;
		}
		// The effects switch never affects the two music tracks.
		if(isSoundOff&&sound!=SOUND_BASEBALL_ZOMBI_BGMUSIC&&sound!=SOUND_MENU_BGM){
			return ;
		}
		soundPlay(sound, repeatMode);
		
	}
	
	 /**
	  * For MediaPlayer sounds, the player is reset and loaded from the asset descriptor, prepared
	  * synchronously, optionally looped and started, so each call restarts the track from the
	  * beginning. For pool sounds, the sample plays at full volume with priority 1 and rate 1,
	  * looping forever (-1) or once (0). A nonzero stream ID is recorded, since 0 means play
	  * failed.
	  */
	 public   void soundPlay(int sound,boolean repeatMode) {
		SoundFile file = getLoadedFile(sound);
		if(file==null){
			return;
		}
		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			try {
				MediaPlayer mp = file.getPlayer();
				mp.reset();
				AssetFileDescriptor descriptor = mContext.getAssets().openFd(file.getPath());
				if(sound==SOUND_MENU_BGM){
					// Only the menu track gets this object as its completion listener.
					mp.setOnCompletionListener(this);
				}
				mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
	            descriptor.getLength());
				descriptor.close();
				mp.prepare();
				if(repeatMode){
					mp.setLooping(true);
				}
				mp.start();
				file.setStop(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			ArrayList<Integer> playedSoundList = playedSoundIndexes.get(sound);
			if (playedSoundList == null) {
				playedSoundList = new ArrayList<Integer>();
				playedSoundIndexes.put(sound, playedSoundList);
			}
			mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			Integer sampleId = mSoundPoolMap.get(sound);
			// null when the asset failed to open in addPoolSound.
			if (sampleId == null) {
				return;
			}
			int index=0;
			if(repeatMode){
				index = mSoundPool.play(sampleId, 1f, 1f, 1, -1, 1f);
			}else {
				index = mSoundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
			}
			if (index != 0){
				playedSoundList.add(index);
			}
		}
	}

	/**
	 * Acts only on MediaPlayer sounds; SoundPool streams are not stopped here. reset after stop
	 * returns the player to idle so soundPlay can set a new data source next time.
	 */
	public   void stopSound(int sound){
		SoundFile file = getLoadedFile(sound);
		if(file==null){
			return;
		}
		if(!inited){
			return;
		}
		if (file.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			MediaPlayer pl = file.getPlayer();
			if(pl!=null&&pl.isPlaying()){
				pl.stop();
				pl.reset();
				file.setStop(true);
			}
		}
	}

	/**
	 * MediaPlayer sounds ask their player directly. Pool sounds count as playing once any stream
	 * ID has been recorded for them.
	 */
	public boolean isPlaying(int sound) {
		SoundFile file = getLoadedFile(sound);
		if(file==null){
			return false;
		}
		if(!inited){
			return false;
		}
		if(file.getType()==SoundFile.TYPE_MEDIA_PAYER){
			return file.getPlayer().isPlaying();
		}else {
			ArrayList<Integer> intList = playedSoundIndexes.get(sound);
			if(intList!=null&&intList.size()>0){
					return  true;
				
			}
		}
		return false;
	}

	/**
	 * These six ids are every sound registered as TYPE_MEDIA_PAYER.
	 */
	public void stopSound(){
		if(!inited){
			return;
		}
		stopSound(SOUND_BASEBALL_ZOMBI_BGMUSIC);
		stopSound(SOUND_LASER);
		stopSound(SOUND_GRASS_CUTTER);
		stopSound(SOUND_MENU_BGM);
		stopSound(SOUND_CHOOPPER);
		stopSound(SOUND_MMG_LOOP);
		
	}
	
	/**
	 * Flips and persists the flag but neither stops nor starts a track itself.
	 */
	public void bgSoundSwitchToggle() {
		if (isMusicOff) {
			isMusicOff = false;

		} else {
			isMusicOff = true;
		}
		saveMusicRMS();
	}

	public void soundSwitchToggle() {
		if (isSoundOff) {
			isSoundOff = false;

		} else {
			isSoundOff = true;
		}
		saveSoundRMS();
	}
	
	/**
	 * Assets live under the "sound/" folder. Pool sounds are loaded now. MediaPlayer sounds only
	 * get an idle player here, and soundPlay sets the data source on each play.
	 */
	private  void addSound(int key,int type,String path,Context context) {
		SoundFile file = new SoundFile(key, type, "sound/"+path);
		synchronized (soundList) {
			soundList.add(key, file);
		}
		if(type==SoundFile.TYPE_SOUND_POOL){
			addPoolSound(key, file.getPath(),context);
		}else {
			MediaPlayer mp=new MediaPlayer();
			file.setPlayer(mp);
		}
	}

	/**
	 * On failure no map entry is made, so soundPlay silently skips that id.
	 */
	private   void addPoolSound(int key, String path, Context context) {
		try {
			 AssetFileDescriptor  descriptor=	context.getAssets().openFd(path);
			mSoundPoolMap.put(key, mSoundPool.load(descriptor, 1));
			descriptor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike getLoadedFile, this throws IndexOutOfBoundsException for an id the background thread
	 * has not registered yet.
	 */
	public SoundFile getFile(int sound) {
		synchronized (soundList) {
			return soundList.get(sound);
		}
	}

	/**
	 * Bounds-checked lookup: returns null for ids not yet registered.
	 */
	private SoundFile getLoadedFile(int sound) {
		synchronized (soundList) {
			return sound < soundList.size() ? soundList.get(sound) : null;
		}
	}

	/**
	 * Releases the pool and every MediaPlayer, so initSounds must run again before any further
	 * playback.
	 */
	public   void destroySound() {
		mSoundPool.release();
		for (int i = 0; i < soundList.size(); i++) {
			SoundFile file = soundList.get(i);
			if(file.getType()==SoundFile.TYPE_MEDIA_PAYER){
				if(file.getPlayer().isPlaying()){
					file.getPlayer().stop();
					file.setStop(true);
				}
				file.getPlayer().release();
			}
		}
	}	
	
	/**
	 * True when the canvas is in game or the engine is adding inventory, and the engine is also at
	 * level complete, game over, pause menu or help.
	 */
	private boolean checkSoundStates() {
		return(BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE
				||	BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY
				)
				&&(	BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_LEVEL_COMPLETE
				|| 	BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_GAME_OVER
				|| 	BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PAUSE_MENU
				|| 	BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP);
		
	}

	
	/**
	 * Stops the three looping effect players, leaving the music and laser players alone.
	 */
	public void stopMediaPlayer(){
		stopSound(SOUND_MMG_LOOP);
		stopSound(SOUND_GRASS_CUTTER);
		stopSound(SOUND_CHOOPPER);
		
		
	}

	/**
	 * One registered sound: index is its id, path is the asset path, and player is set only for
	 * TYPE_MEDIA_PAYER. isStop is set by the start and stop paths but never read in this class.
	 */
	class SoundFile{
		public static final int TYPE_SOUND_POOL=0;
		public static final int TYPE_MEDIA_PAYER=1;
		int 	type	=	0;
		String  path	=	null;
		int 	index	=	0;
		MediaPlayer player;
		boolean isStop = false;
		public SoundFile (int key,int type,String path){
			this.type = type;
			this.path = path;
			this.index = key;
		}
		public int getIndex() {
			return index;
		}
		public String getPath() {
			return path;
		}
		
		public int getType() {
			return type;
		}
		public void setPlayer(MediaPlayer mp){
			this.player =mp;
		}
		public MediaPlayer getPlayer(){
			return player;
		}
		public boolean isStop() {
			return isStop;
		}
		public void setStop(boolean isStop) {
			this.isStop = isStop;
		}
	}


	/**
	 * Registered for the menu track in soundPlay; nothing happens when playback completes.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
	}
	

}
