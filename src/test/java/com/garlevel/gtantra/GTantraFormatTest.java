/*
 * Robolectric tests, run with native graphics, of the GTantra sprite sheet text read by Load: M
 * lines give modules, F lines place modules in a frame with optional collision rects after "|",
 * and A lines list an animation's frames with ticks and offsets. Tests load the inline SHEET or
 * the game's .GT assets and then either read sizes, rects and animation arrays or draw onto
 * bitmaps and check pixel colours. The global resize percent is static and only applies when
 * Load's resize flag is set, so resetPercent returns it to 100 after each test.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.garlevel.baseballvszombiesreturns.Host;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;

/**
 * The .GT sprite format (GTantra): every sheet of the game loads and draws, a frame puts its
 * modules where the file says (mirrored by the flip flags), and the edge rules of the format:
 * comments, blank lines and CR LF, a frame without rects, the resize percent, animation offsets,
 * sheets loaded without images, unloading, and a missing asset.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GTantraFormatTest {

	/**
	 * Opaque pixel values of the two SHEET modules, whose colours the file gives without alpha.
	 */
	private static final int RED = 0xFFFF0000;
	private static final int BLUE = 0xFF0000FF;

	/** A 10x6 red rectangle and a 4x4 blue ellipse right of it and lower. */
	private static final String SHEET = "# test sheet\n"
			+ "M 10 6 R FF0000\n"
			+ "M 4 4 E 0000FF\n"
			+ "F 0,0,-6 1,12,0\n"
			+ "F 0,0,-6 | 1,2,3,4 5,6,7,8\n"
			+ "A 0,2 1,3,5,-4\n";

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * 100 percent leaves sizes unscaled, and resetting after every test keeps one test's percent
	 * out of the next test's loads.
	 */
	@After
	public void resetPercent() {
		GTantra.setResizeGlobalPercentage(100);
	}

	/**
	 * With images false the sheet keeps only its data and draws nothing; with resize true the
	 * global percent is applied to what it reads.
	 */
	private static GTantra load(String text, boolean images, boolean resize) {
		GTantra sheet = new GTantra();
		sheet.Load(text.getBytes(StandardCharsets.UTF_8), images, resize);
		return sheet;
	}

	/**
	 * getCollisionRect fills the array with x, y, width and height of the frame's rect at that
	 * index.
	 */
	private static int[] rect(GTantra sheet, int frame, int index) {
		int[] rect = new int[4];
		sheet.getCollisionRect(frame, rect, index);
		return rect;
	}

	@Test
	public void everySheetOfTheGameLoadsAndEachFrameDraws() throws Exception {
		int sheets = 0;
		for (String name : context.getAssets().list("")) {
			if (!name.endsWith(".GT")) {
				continue;
			}
			sheets++;
			byte[] data = GTantra.getFileByteData("/" + name, context);
			int frames = 0;
			// Frames are counted from the F lines of the raw text, apart from the parser, so the
			// parser's results can be checked against that count.
			for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
				if (line.trim().startsWith("F")) {
					frames++;
				}
			}
			GTantra sheet = new GTantra();
			sheet.Load(data, true, true);
			// Each animation's stored frame count must equal its frame array's length, and each id
			// in it must name one of the counted frames.
			for (int a = 0; a < sheet._iAnimFrames.length; a++) {
				assertEquals(name + " anim " + a + " frame count", sheet._iAnimFrames[a].length, sheet._iAnimFrameCnt[a]);
				for (int i = 0; i < sheet._iAnimFrames[a].length; i++) {
					assertTrue(name + " anim " + a + " shows a frame of the sheet", sheet.getFrameId(a, i) >= 0 && sheet.getFrameId(a, i) < frames);
					// frameTimer holds each animation frame's ticks, taken from the A line.
					assertTrue(name + " anim " + a + " gives each frame some ticks", sheet.frameTimer[a][i] > 0);
				}
			}
			for (int f = 0; f < frames; f++) {
				int w = sheet.getFrameWidth(f), h = sheet.getFrameHeight(f);
				assertTrue(name + " frame " + f + " has a size", w > 0 && h > 0);
				int[] box = rect(sheet, f, 0);
				// Rect 0 has a width and height of at least 0 whether the file gives it or it
				// comes from the frame's own box.
				assertTrue(name + " frame " + f + " has rect 0", box[2] >= 0 && box[3] >= 0);
				if (name.equals("background.GT")) {
					continue; // data only: the game loads it without images
				}
				// The bitmap is the size of the frame, capped at 2400x1200.
				Bitmap bitmap = Bitmap.createBitmap(Math.min(w, 2400), Math.min(h, 1200), Bitmap.Config.ARGB_8888);
				// Drawing at minus the frame's minimum x and y puts its top-left corner at 0,0, so
				// the whole frame lands on the bitmap.
				sheet.DrawFrame(new Canvas(bitmap), f, -sheet.getFrameMinimumX(f), -sheet.getFrameMinimumY(f), 0, null);
				assertTrue(name + " frame " + f + " draws", Host.painted(bitmap) > 0);
			}
		}
		// Fails if fewer than thirty sheets are found, since with none the loop above would pass
		// without checking anything.
		assertTrue("the game has its sheets", sheets >= 30);
	}

	/**
	 * The shop's upgrades give a unit the look of module MODULE_ID_ARRAY[level] (and the modules
	 * right after it, for units drawn from a group) in place of module MODULE_ID_ARRAY[0].
	 */
	@Test
	public void everyUpgradeLevelsLookIsAModuleOfItsUnitsSheet() {
		// Each row gives the asset, its table of module ids per level, and how many modules in a
		// row each look spans.
		Object[][] units = { { "player1_batter.GT", PlayerUpgrade.PLAYER_HITTER_MODULE_ID_ARRAY, 1 },
				{ "girl.GT", PlayerUpgrade.PLAYER_CHEAR_GIRL_MODULE_ID_ARRAY, 1 },
				{ "player2_picther.GT", PlayerUpgrade.PLAYER_PITCHER_MODULE_ID_ARRAY, 3 },
				{ "player3_ballmachine.GT", PlayerUpgrade.PLAYER_BALL_MACHINE_MODULE_ID_ARRAY, 1 },
				{ "player4_doctor.GT", PlayerUpgrade.PLAYER_DOCTOR_MODULE_ID_ARRAY, 4 },
				{ "player6_coach.GT", PlayerUpgrade.PLAYER_COATCH_MODULE_ID_ARRAY, 3 } };
		for (Object[] unit : units) {
			GTantra sheet = new GTantra();
			// This name has no leading slash, and with images true every module gets an image that
			// getModuleImage can return.
			sheet.Load(GTantra.getFileByteData((String) unit[0], context), true, false);
			int[] looks = (int[]) unit[1];
			assertEquals(unit[0] + ": a look for each level", PlayerUpgrade.PLAYER_MAX_UPGRADE + 1, looks.length);
			for (int level = 0; level < looks.length; level++) {
				for (int j = 0; j < (Integer) unit[2]; j++) {
					// The id is checked against _width.length, the module count, before
					// getModuleImage is asked for it.
					assertTrue(unit[0] + " level " + level, looks[level] + j < sheet._width.length && sheet.getModuleImage(looks[level] + j) != null);
				}
			}
		}
	}

	@Test
	public void aFrameDrawsItsModulesWhereTheFileSaysAndFlipsAroundItsOrigin() {
		GTantra sheet = load(SHEET, true, false);
		// Frame 0 holds the 10x6 rectangle at 0,-6 and the 4x4 ellipse at 12,0, so x runs from 0
		// to 16 and y from -6 to 4: 16 by 10 with minimum y -6.
		assertEquals(16, sheet.getFrameWidth(0));
		assertEquals(10, sheet.getFrameHeight(0));
		assertEquals(0, sheet.getFrameMinimumX(0));
		assertEquals(-6, sheet.getFrameMinimumY(0));

		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// At origin 20,20 with no flip, the rectangle covers x 20..29 and y 14..19, and the
		// ellipse covers x 32..35 and y 20..23.
		sheet.DrawFrame(new Canvas(bitmap), 0, 20, 20, 0, null);
		assertEquals("rectangle right of and above the origin", RED, bitmap.getPixel(25, 17));
		assertEquals("ellipse at 12,0", BLUE, bitmap.getPixel(34, 22));
		assertEquals("nothing left of the origin", 0, bitmap.getPixel(15, 17));

		bitmap.eraseColor(0);
		// Flip 1 mirrors x about the origin: the rectangle moves to x 10..19 and the ellipse to x
		// 4..7.
		sheet.DrawFrame(new Canvas(bitmap), 0, 20, 20, 1, null);
		assertEquals("mirrored across x: rectangle left of the origin", RED, bitmap.getPixel(15, 17));
		assertEquals("mirrored ellipse", BLUE, bitmap.getPixel(6, 22));
		assertEquals(0, bitmap.getPixel(25, 17));

		bitmap.eraseColor(0);
		// Flip 2 mirrors y: the rectangle moves to y 20..25 and the ellipse to y 16..19.
		sheet.DrawFrame(new Canvas(bitmap), 0, 20, 20, 2, null);
		assertEquals("mirrored across y: rectangle below the origin", RED, bitmap.getPixel(25, 23));
		assertEquals("mirrored ellipse above", BLUE, bitmap.getPixel(34, 18));

		bitmap.eraseColor(0);
		// This overload takes a scale flag and a percent; at 200 the rectangle becomes 20x12 from
		// origin 10,20, covering x 10..29 and y 8..19.
		sheet.DrawFrame(new Canvas(bitmap), 0, 10, 20, 0, true, 200, null);
		assertEquals("at 200 percent the rectangle reaches twice as far", RED, bitmap.getPixel(28, 10));
	}

	@Test
	public void collisionRectsAreTheFilesOrTheFramesOwnBox() {
		// Frame 0 has nothing after "|", so its rect 0 is its own box: minimum x, minimum y, width
		// and height.
		GTantra sheet = load(SHEET, false, false);
		assertArrayEquals("a frame without rects has its own box as rect 0", new int[] { 0, -6, 16, 10 }, rect(sheet, 0, 0));
		// Frame 1 gives two rects of four numbers each, read in order as rects 0 and 1.
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, rect(sheet, 1, 0));
		assertArrayEquals(new int[] { 5, 6, 7, 8 }, rect(sheet, 1, 1));
	}

	@Test
	public void commentsBlankLinesAndCarriageReturnsAreSkipped() {
		GTantra plain = load(SHEET, false, false);
		// Each newline becomes CR LF plus a comment line and a whitespace-only line, after a
		// header comment and a blank line; the result must match the plain parse field by field.
		GTantra noisy = load("# header\r\n\r\n" + SHEET.replace("\n", "\r\n# note\r\n   \r\n"), false, false);
		assertArrayEquals(plain._width, noisy._width);
		assertArrayEquals(plain._height, noisy._height);
		assertEquals(plain.getFrameWidth(0), noisy.getFrameWidth(0));
		assertArrayEquals(rect(plain, 1, 1), rect(noisy, 1, 1));
		// Animation 0 still has two frames, and frame 1's ticks still read 3 with CR LF around the
		// line.
		assertEquals(2, noisy._iAnimFrames[0].length);
		assertEquals(3, noisy.frameTimer[0][1]);
	}

	@Test
	public void theResizePercentScalesSizesPlacesAndOffsetsButKeepsAPixel() {
		// At 50 percent with resize on, 10x6 becomes 5x3, and the added 1x1 module is kept at 1
		// pixel instead of falling to 0.
		GTantra.setResizeGlobalPercentage(50);
		GTantra half = load(SHEET + "M 1 1 R 00FF00\n", false, true);
		assertEquals(5, half._width[0]);
		assertEquals(3, half._height[0]);
		assertEquals("a module never shrinks below one pixel", 1, half._width[2]);
		// Worked halves, with odd values losing their half: width 16 gives 8, minimum y -6 gives
		// -3, rect 1,2,3,4 gives 0,1,1,2, and offset 5,-4 gives 2,-2.
		assertEquals(8, half.getFrameWidth(0));
		assertEquals(-3, half.getFrameMinimumY(0));
		assertArrayEquals(new int[] { 0, 1, 1, 2 }, rect(half, 1, 0));
		assertEquals(2, half._iAnimFrameX[0][1]);
		assertEquals(-2, half._iAnimFrameY[0][1]);
		assertEquals("the frame ids of an animation are not scaled", 1, half.getFrameId(0, 1));

		// With resize false the 50 percent that is still set is not applied.
		GTantra kept = load(SHEET, false, false);
		assertEquals("without resize the percent is not applied", 10, kept._width[0]);
	}

	@Test
	public void anAnimationFrameIsDrawnAtItsOffsetMirroredWithTheFlip() {
		GTantra sheet = load(SHEET, true, false);
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// animation 0 index 1 is frame 1 (the rectangle) moved by 5,-4
		sheet.DrawAnimationFrame(new Canvas(bitmap), 0, 1, 20, 20, 0, null);
		// The rectangle at 0,-6, moved by 5,-4 from 20,20, covers x 25..34 and y 10..15, so 26,11
		// is red and 21,15, left of it, is blank.
		assertEquals(RED, bitmap.getPixel(26, 11));
		assertEquals(0, bitmap.getPixel(21, 15));
		bitmap.eraseColor(0);
		// With flip 1 the rectangle and its offset both mirror: x runs from 20 - 5 - 10 = 5 to 14,
		// so 13,11 is red.
		sheet.DrawAnimationFrame(new Canvas(bitmap), 0, 1, 20, 20, 1, null);
		assertEquals("the offset mirrors with the frame", RED, bitmap.getPixel(13, 11));
	}

	@Test
	public void sheetsWithoutImagesOrUnloadedDrawNothingButKeepTheirSizes() {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		GTantra dataOnly = load(SHEET, false, false);
		dataOnly.DrawFrame(new Canvas(bitmap), 0, 20, 20, 0, null);
		assertEquals(0, Host.painted(bitmap));
		assertEquals(16, dataOnly.getFrameWidth(0));

		GTantra sheet = load(SHEET, true, false);
		// After unload a draw paints nothing while the frame sizes still read as loaded; the
		// bitmap is still blank from the first check, so it needs no erase.
		sheet.unload();
		sheet.DrawFrame(new Canvas(bitmap), 0, 20, 20, 0, null);
		assertEquals(0, Host.painted(bitmap));
		assertEquals(16, sheet.getFrameWidth(0));
	}

	@Test
	public void aModuleTakesAnothersLookAndSize() {
		GTantra sheet = load(SHEET, true, false);
		// Module 0 takes module 1's size and image: its width becomes 4, and drawing it at 10,10
		// shows the 4x4 blue ellipse, which covers 12,12 but not 18,12.
		sheet.Change_modulesXY(0, 1);
		assertEquals(4, sheet._width[0]);
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		sheet.DrawModule(new Canvas(bitmap), 0, 10, 10, 0, null);
		assertEquals(BLUE, bitmap.getPixel(12, 12));
		assertEquals(0, bitmap.getPixel(18, 12));
	}

	@Test
	public void assetsAreReadWithOrWithoutTheLeadingSlashAndAMissingOneGivesNull() {
		// Both spellings of the name read the same bytes, and a name with no asset gives null
		// instead of throwing.
		assertArrayEquals(GTantra.getFileByteData("joe.GT", context), GTantra.getFileByteData("/joe.GT", context));
		assertNull(GTantra.getFileByteData("/no such sheet.GT", context));
	}
}
