/*
 * Robolectric tests, run with native graphics so pixels can be read back, of the text effect
 * format that Util.loadEffect parses into an EffectGroup whose Effects are looked up by id. Each
 * test builds a group from the inline FILE string or from the game's .effect assets and takes an
 * Effect by id. It then advances the effect with update or paint and checks the frame counter, the
 * end flags or pixel colours on a fresh bitmap. Util's two resize percents are static and shared
 * by every load, so a test that changes them sets them before calling load, and resetPercents puts
 * them back afterwards.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Host;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

/**
 * The .effect format (effectengine.Util.loadEffect): every effect of every file of the game loads
 * and draws through all its frames, particles appear, move and end on the frames the file gives,
 * looping and non-looping ends, ids shared by one "effect" line, comments, the resize percents,
 * the custom colour and the zoom and alpha of a paint.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectFormatTest {

	/** Effect 0: a 10x10 red square from frame 0 for 4 frames at 0,0 moving +5 x a frame. */
	private static final String FILE = "# one square\n"
			+ "shape 7 rect 10 10 #FFFF0000\n"
			+ "shape 8 oval 20 20 #80000000\n"
			+ "effect 0\n"
			+ "p 7 0 4 0 0 5 0\n"
			+ "comment lines start with any other word\n"
			+ "effect 2 4\n"
			+ "p 8 2 3 0 0 0 0\n";

	/**
	 * The application's assets are where the tests that walk the game's files list names, and
	 * getFileByteData reads them through this context.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Runs after every test, failed ones included, so a changed percent does not reach the next
	 * test's loads; with both at 0 the sizes and places come out as the file gives them.
	 */
	@After
	public void resetPercents() {
		Util.setResizePercent(0);
		Util.setResizePercentBgRelate(0);
	}

	/**
	 * Gives loadEffect the UTF-8 bytes of the text, the same kind of input the asset tests read
	 * from files.
	 */
	private static EffectGroup load(String text) {
		return Util.loadEffect(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * createBitmap returns a transparent ARGB_8888 bitmap, so any nonzero pixel came from the
	 * paint under test.
	 */
	private static Bitmap bitmap() {
		return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Paints every effect of every .effect asset at 300,300 on a 600x600 bitmap, with the update
	 * argument on, until isEffectOver is true, and requires it to end within getMaxFrame paints
	 * and to have drawn something.
	 */
	@Test
	public void everyEffectOfTheGameLoadsAndDrawsThroughItsFrames() throws Exception {
		int files = 0;
		for (String name : context.getAssets().list("")) {
			if (!name.endsWith(".effect")) {
				continue;
			}
			files++;
			EffectGroup group = Util.loadEffect(GTantra.getFileByteData("/" + name, context));
			assertFalse(name + " has effects", group.effects.isEmpty());
			// Ids run from 0 to effects.size() - 1, and ids that no effect line gives hold null,
			// which the check below skips.
			for (int id = 0; id < group.effects.size(); id++) {
				Effect effect = group.getEffect(id);
				if (effect == null) {
					continue; // an id the file does not give
				}
				assertTrue(name + " effect " + id + " lasts", effect.getMaxFrame() > 0);
				Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				Paint paint = new Paint();
				int frames = 0;
				while (!effect.isEffectOver()) {
					// The fifth argument is the update flag: true moves the effect on a frame per
					// paint, while false leaves it on its frame, as aNonLoopingEffect... checks.
					effect.paint(canvas, 300, 300, false, true, paint);
					// The pre-increment counts this paint before the comparison, so a 4-frame
					// effect must be over after its 4th paint; an effect that never ends fails
					// here instead of looping forever.
					assertTrue(name + " effect " + id + " ends", ++frames <= effect.getMaxFrame());
				}
				assertTrue(name + " effect " + id + " draws", Host.painted(bitmap) > 0);
			}
		}
		// Fails if the asset listing finds fewer than eight effect files, since with none the loop
		// above would pass without checking anything.
		assertTrue("the game has its effect files", files >= 8);
	}

	/** The hit effect of each upgrade level of each unit is in the engine's effect file. */
	@Test
	public void everyUpgradeLevelsHitEffectIsInTheGamesEffects() {
		// All four upgrade tables below are checked against this one file.
		EffectGroup group = Util.loadEffect(GTantra.getFileByteData("/rocket.effect", context));
		int[][] levels = { PlayerUpgrade.PLAYER_HITTER_EFFECT_ID_ARRAY, PlayerUpgrade.PLAYER_PITCHER_EFFECT_ID_ARRAY,
				PlayerUpgrade.PLAYER_BALL_MACHINE_EFFECT_ID_ARRAY, PlayerUpgrade.PLAYER_COATCH_EFFECT_ID_ARRAY };
		for (int[] ids : levels) {
			// One entry for each level from 0 to PLAYER_MAX_UPGRADE inclusive, hence the + 1.
			assertEquals(PlayerUpgrade.PLAYER_MAX_UPGRADE + 1, ids.length);
			for (int id : ids) {
				// The bound check comes first, so getEffect is only asked for ids inside the
				// group.
				assertTrue("effect " + id, id < group.effects.size() && group.getEffect(id) != null);
			}
		}
	}

	@Test
	public void aParticleAppearsMovesAndEndsOnTheFramesTheFileGives() {
		EffectGroup group = load(FILE);
		Effect square = group.getEffect(0);
		// Effect 0's only particle starts at frame 0 and lasts 4 frames, so the effect is 4 frames
		// long.
		assertEquals(4, square.getMaxFrame());
		Paint paint = new Paint();
		for (int frame = 0; frame < 4; frame++) {
			Bitmap bitmap = bitmap();
			// Each paint draws the current frame and then moves on, so this loop sees frames 0 to
			// 3 in turn.
			square.paint(new Canvas(bitmap), 20, 50, false, true, paint);
			// Worked: the square starts at offset 0 and moves 5 a frame, so on frame 2 its centre
			// is 20 + 10 = 30.
			int x = 20 + 5 * frame;
			assertEquals("frame " + frame + ": centred on its place", 0xFFFF0000, bitmap.getPixel(x, 50));
			// Half of 10 is 5, so x - 4 and y + 4 fall inside the square, while x + 6 lies past
			// its right edge.
			assertEquals("frame " + frame + ": 10 wide", 0xFFFF0000, bitmap.getPixel(x - 4, 54));
			assertEquals("frame " + frame + ": no wider", 0, bitmap.getPixel(x + 6, 50));
		}
		assertTrue(square.isEffectOver());

		// Effect 2 comes from the line "effect 2 4", whose oval starts at frame 2 and lasts 3
		// frames, so its length is 2 + 3 = 5.
		Effect late = group.getEffect(2);
		assertEquals(5, late.getMaxFrame());
		Bitmap bitmap = bitmap();
		// These two paints are frames 0 and 1, both before the oval's start, so the shared bitmap
		// stays blank.
		late.paint(new Canvas(bitmap), 50, 50, false, true, paint);
		late.paint(new Canvas(bitmap), 50, 50, false, true, paint);
		assertEquals("before its start frame a particle is not drawn", 0, Host.painted(bitmap));
		// The third paint is frame 2, the oval's first; its colour #80000000 carries alpha 0x80,
		// which the pixel keeps.
		late.paint(new Canvas(bitmap), 50, 50, false, true, paint);
		assertEquals("the oval keeps the alpha of its colour", 0x80, bitmap.getPixel(50, 50) >>> 24);
	}

	@Test
	public void aNonLoopingEffectStaysOnItsLastFrameAndALoopingOneStartsAgain() {
		Effect effect = load(FILE).getEffect(0);
		for (int i = 0; i < 3; i++) {
			// update(false) moves one frame without looping, so three calls go from frame 0 to
			// frame 3, the last of 4.
			effect.update(false);
		}
		assertEquals(3, effect.getTimeFrameId());
		assertFalse(effect.isEffectOver());
		// Frame 3 of 4 lies in the last quarter, which isEffectGoingToOver reports while
		// isEffectOver is still false.
		assertTrue("the last quarter", effect.isEffectGoingToOver());
		// The fourth update passes the end: the effect is over, but its frame stays at 3 instead
		// of running on.
		effect.update(false);
		assertTrue(effect.isEffectOver());
		assertEquals("stays on the last frame", 3, effect.getTimeFrameId());

		// reset clears both the over flag and the frame counter.
		effect.reset();
		assertFalse(effect.isEffectOver());
		assertEquals(0, effect.getTimeFrameId());
		for (int i = 0; i < 4; i++) {
			// update(true) loops: the fourth call wraps from frame 3 back to 0 and still sets the
			// over flag.
			effect.update(true);
		}
		assertTrue("over once the end is reached", effect.isEffectOver());
		assertEquals("a looping effect starts again", 0, effect.getTimeFrameId());

		Bitmap bitmap = bitmap();
		Effect still = load(FILE).getEffect(0);
		// The update flag is false here, so the paint draws frame 0 and the counter stays at 0.
		still.paint(new Canvas(bitmap), 20, 50, false, false, new Paint());
		assertEquals("a paint without update stays on its frame", 0, still.getTimeFrameId());
	}

	@Test
	public void idsOnOneLineShareTheParticlesAndGapsStayEmpty() {
		EffectGroup group = load(FILE);
		// "effect 2 4" gives both ids the same particle list, so their lengths match, yet each id
		// gets its own Effect object.
		assertNotNull(group.getEffect(2));
		assertNotNull(group.getEffect(4));
		assertEquals(group.getEffect(2).getMaxFrame(), group.getEffect(4).getMaxFrame());
		assertTrue("each id its own effect", group.getEffect(2) != group.getEffect(4));
		// Ids 1 and 3 are on no effect line, so their places in the group hold null.
		assertNull(group.getEffect(1));
		assertNull(group.getEffect(3));
		// Repeated lookups of one shape id return the same object, and an id that no shape line
		// declares gives null.
		assertSame(Util.findShape(group, 8), Util.findShape(group, 8));
		// Shape 8 is "oval 20 20", so its width is 20 while both percents are 0.
		assertEquals(20, Util.findShape(group, 8).getWidth());
		assertNull(Util.findShape(group, 9));
	}

	@Test
	public void sizesScaleWithTheResizePercentAndPlacesWithTheBackgroundPercent() {
		// The percents are relative: 100 adds 100 percent to sizes, so the 10 square becomes 20,
		// and -50 halves places and speeds, so 5 a frame becomes 2.5.
		Util.setResizePercent(100);
		Util.setResizePercentBgRelate(-50);
		EffectGroup group = load(FILE);
		assertEquals(20, Util.findShape(group, 7).getWidth());
		Effect square = group.getEffect(0);
		square.update(false);
		square.update(false);
		Bitmap bitmap = bitmap();
		// With the update flag off, this paint draws frame 2 as the two updates left it.
		square.paint(new Canvas(bitmap), 20, 50, false, false, new Paint());
		// two frames at half the speed: 5 to the right, and 20 wide
		assertEquals(0xFFFF0000, bitmap.getPixel(25 + 9, 50));
		assertEquals(0, bitmap.getPixel(25 + 11, 50));
		assertEquals("the frames are not scaled", 4, square.getMaxFrame());
	}

	@Test
	public void theCustomColourZoomAndPaintAlphaApplyToTheWholeEffect() {
		Paint paint = new Paint();
		Effect effect = load(FILE).getEffect(0);
		// The custom colour replaces the particle's own red for the whole effect.
		effect.setBgColorCustom(0xFF00FF00);
		Bitmap bitmap = bitmap();
		// This longer overload draws at zoom 100, which doubles the size: the 10 square spans 20,
		// so 50 + 9 is inside it and 50 + 11 is not.
		effect.paint(new Canvas(bitmap), 50, 50, false, 0, 100, 0, 0, paint, false);
		assertEquals("in the custom colour", 0xFF00FF00, bitmap.getPixel(50, 50));
		assertEquals("zoom 100 doubles the size", 0xFF00FF00, bitmap.getPixel(50 + 9, 50));
		assertEquals(0, bitmap.getPixel(50 + 11, 50));

		// eraseColor(0) clears the bitmap to transparent, so the next check sees only the new
		// paint.
		bitmap.eraseColor(0);
		// The paint's alpha of 0x40 turns the opaque red into alpha 0x40, and the paint must still
		// read 0x40 after the draw.
		paint.setAlpha(0x40);
		load(FILE).getEffect(0).paint(new Canvas(bitmap), 50, 50, false, false, paint);
		assertEquals("the paint's alpha fades it", 0x40, bitmap.getPixel(50, 50) >>> 24);
		assertEquals("and the paint is given back as it was", 0x40, paint.getAlpha());

		bitmap.eraseColor(0);
		// The float argument scales by 50 percent, so the 10 square becomes 5 wide: one pixel
		// right of the centre is red and four right is not.
		load(FILE).getEffect(0).paint(new Canvas(bitmap), 50, 50, false, new Paint(), true, 50f);
		assertEquals("drawn at half size", 0, bitmap.getPixel(50 + 4, 50));
		assertEquals(0xFFFF0000, bitmap.getPixel(50 + 1, 50));
	}

	@Test
	public void aCloneRunsOnItsOwn() {
		Effect effect = load(FILE).getEffect(0);
		// A clone keeps its own frame counter, so two updates on it leave the original on frame 0
		// and not over.
		Effect clone = effect.clone();
		clone.update(false);
		clone.update(false);
		assertEquals(2, clone.getTimeFrameId());
		assertEquals(0, effect.getTimeFrameId());
		assertFalse(effect.isEffectOver());
	}
}
