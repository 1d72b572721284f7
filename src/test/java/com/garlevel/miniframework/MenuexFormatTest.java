/*
 * Robolectric tests of the .menuex layout text that Util.loadContainer turns into a
 * ScrollableContainer tree. Each line gives a type, an id, x, y, width, height and key=value
 * options, its indentation nests it under an earlier line, and load scales from the design size to
 * the screen size. Before each test, fillSlots clears the shared ResourceManager singleton,
 * refills fonts, images and boxes, and resets the EventQueue, so every test sees the same slots.
 * Tests check geometry, visibility and highlight, painted pixels, and the events that taps, drags
 * and animations hand to the events list set as the event manager.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.controls.TabPane;
import com.garlevel.miniframework.controls.TextControl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The .menuex layout format (miniframework.Util.loadContainer): places and sizes scale from the
 * design to the screen, a
 * size of 0 centres the control's own size on x, y, rows and weights, the keys and the text, the
 * lines that are skipped, an unknown type, tabs, drawing and touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuexFormatTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Collects what each root hands to the manager set by setEventManager(events::add); JUnit
	 * makes a new instance per test, so each test starts with an empty list.
	 */
	private final List<Event> events = new ArrayList<>();

	@Before
	public void fillSlots() {
		ResourceManager slots = ResourceManager.getInstance();
		// Clearing comes first, so no slot set by an earlier test survives into this one.
		slots.clear();
		GFont font = new GFont(0, "ARIAL_0.TTF", context);
		// Font slots 0 to 7, image slots 0 to 29, each with its own 20x10 bitmap, and box slots 0
		// to 3 are filled.
		for (int i = 0; i < 8; i++) {
			slots.setFontResource(i, font);
		}
		for (int i = 0; i < 30; i++) {
			slots.setImageResource(i, Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888));
		}
		Bitmap corner = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 4; i++) {
			slots.setPNGBoxResource(i, new CornersPNGBox(corner, corner, corner, 0xFF202020, corner));
		}
		EventQueue.getInstance().reset();
	}

	private static ScrollableContainer load(String text, int designW, int designH, int screenW, int screenH) {
		return Util.loadContainer(text.getBytes(StandardCharsets.UTF_8), designW, designH, screenW, screenH, true);
	}

	@Test
	public void placesAndSizesScaleToTheScreenAndSizeZeroCentresTheControl() {
		// Design 640x400 on a 1280x800 screen doubles everything: box 1 at 100,50 with size
		// 200x100 becomes 200,100 with size 400x200.
		ScrollableContainer root = load("scroll 0 0 0 640 400\n"
				+ " box 1 100 50 200 100\n"
				+ "  img 2 40 30 0 0 i=0\n"
				+ "  text 3 10 10 80 20 f=0 t=x\n", 640, 400, 1280, 800);
		assertEquals(1280, root.getWidth());
		assertEquals(800, root.getHeight());
		Control box = Util.findControl(root, 1);
		assertEquals(200, box.getX());
		assertEquals(100, box.getY());
		assertEquals(400, box.getWidth());
		assertEquals(200, box.getHeight());
		// img 2 has size 0 0, so it takes its image's 20x10 and is centred on its scaled point
		// 80,60, giving x 70 and y 55 inside the box.
		Control img = Util.findControl(root, 2);
		assertEquals("its icon's size", 20, img.getWidth());
		assertEquals(10, img.getHeight());
		assertEquals("centred on the scaled x", 80 - 10, img.getX());
		assertEquals(60 - 5, img.getY());
		// getActualX and getActualY add the parent's place: 200 + 70 and 100 + 55.
		assertEquals("on the screen", 200 + 70, Util.getActualX(img));
		assertEquals(100 + 55, Util.getActualY(img));
		assertNull(Util.findControl(root, 9));
	}

	@Test
	public void aRowCentresItsChildrenWithTheGapAndWeightsTakeAShareOfTheParent() {
		// lay=h10 sets a row with a gap of 10: three 50-wide children take 170 of 300, so the row
		// starts at 65 and goes 65, 125, 185, and each 20-high child sits at (100 - 20) / 2 = 40.
		ScrollableContainer root = load("scroll 0 0 0 1280 800\n"
				+ " box 1 0 0 300 100 lay=h10\n"
				+ "  box 2 0 0 50 20\n"
				+ "  box 3 0 0 50 20\n"
				+ "  box 4 0 0 50 20\n"
				+ " box 5 0 0 0 0 lay=v4\n"
				+ "  box 6 0 0 30 10\n"
				+ "  box 7 0 0 40 10\n"
				+ " box 8 0 0 0 50 ww=50\n", 1280, 800, 1280, 800);
		assertEquals(65, Util.findControl(root, 2).getX());
		assertEquals(125, Util.findControl(root, 3).getX());
		assertEquals(185, Util.findControl(root, 4).getX());
		assertEquals(40, Util.findControl(root, 3).getY());
		// lay=v4 with size 0 wraps its children: width is the widest, 40, and height is 10 + 4 +
		// 10 = 24; child 7 sits at 14, and the narrower child 6 is centred at (40 - 30) / 2 = 5.
		Control column = Util.findControl(root, 5);
		assertEquals("a column wraps its children", 40, column.getWidth());
		assertEquals(24, column.getHeight());
		assertEquals(14, Util.findControl(root, 7).getY());
		assertEquals(5, Util.findControl(root, 6).getX());
		// ww=50 makes the width 50 percent of the parent's 1280.
		assertEquals("half the parent's width", 640, Util.findControl(root, 8).getWidth());
	}

	@Test
	public void keysTextAndSkippedLines() {
		// The lines end in CR LF; the comment, the blank line and the indented comment are
		// skipped, which leaves three children of the root.
		ScrollableContainer root = load("# a comment\r\n"
				+ "scroll 0 0 0 1280 800 bg=FF102030\r\n"
				+ "\r\n"
				+ "   # an indented comment\r\n"
				+ " text 1 0 0 0 0 f=0 p=3 sel=1 t=Tap to  continue: a=b\r\n"
				+ " img 2 0 0 10 10 hide=1\r\n"
				+ " box 3 0 0 10 10 bc=80FFFFFF\r\n", 1280, 800, 1280, 800);
		// t= takes the rest of the line, keeping the double space and "a=b" as text, and with size
		// 0 the width is the string's width plus half the font height.
		TextControl text = (TextControl) Util.findControl(root, 1);
		GFont font = ResourceManager.getInstance().getFontResource(0);
		assertEquals("the text is the rest of the line, sized in its font",
				font.getStringWidth("Tap to  continue: a=b") + (font.getFontHeight() >> 1), text.getWidth());
		// sel=1 makes a control selectable, hide=1 hides it, and bg= and bc= give ARGB colours.
		assertTrue(text.selectable);
		assertFalse(Util.findControl(root, 2).isVisible());
		assertEquals(0xFF102030, root.bgColor);
		assertEquals(0x80FFFFFF, Util.findControl(root, 3).borderColor);
		assertEquals(3, root.children.size());

		// An unknown type such as widget makes loadContainer throw IllegalArgumentException, so
		// the empty catch is the passing path.
		try {
			load("scroll 0 0 0 1280 800\n widget 1 0 0 10 10\n", 1280, 800, 1280, 800);
			fail("an unknown type is refused");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void theFirstTabIsSelectedAndOnlyItsContentShows() {
		// Each tab's c= names the id of its content box; both tabs say sel=1, yet only the first
		// is selected and only its content shows.
		ScrollableContainer root = load("scroll 0 0 0 1280 800\n"
				+ " tabs 1 0 0 1280 800\n"
				+ "  tab 2 0 0 100 40 sel=1 c=10\n"
				+ "   text 3 0 0 100 40 f=0 t=one\n"
				+ "  tab 4 100 0 100 40 sel=1 c=11\n"
				+ "   text 5 0 0 100 40 f=0 t=two\n"
				+ "  box 10 0 40 1280 760\n"
				+ "  box 11 0 40 1280 760\n", 1280, 800, 1280, 800);
		TabPane first = (TabPane) Util.findControl(root, 2);
		TabPane second = (TabPane) Util.findControl(root, 4);
		assertSame(Util.findControl(root, 10), first.getContent());
		assertTrue(Util.findControl(root, 10).isVisible());
		assertFalse(Util.findControl(root, 11).isVisible());
		assertTrue(((Control) first).isHighlighted());

		// A press and release at 150,20 lands on the second tab (x 100..199), which shows box 11,
		// hides box 10 and moves the highlight.
		root.pointerPressed(150, 20);
		root.pointerReleased(150, 20);
		assertTrue("a pressed tab shows its content", Util.findControl(root, 11).isVisible());
		assertFalse(Util.findControl(root, 10).isVisible());
		assertTrue(((Control) second).isHighlighted());
		assertFalse(((Control) first).isHighlighted());
	}

	@Test
	public void aLayoutDrawsItsControlsWhereTheyAreAndNotTheHiddenOnes() {
		// Scaled by 2, box 1 covers x 200..299 and y 100..149 in red, child box 2 covers x
		// 220..239 and y 110..119 in blue, and box 3 would sit at 600,100 but is hidden.
		ScrollableContainer root = load("scroll 0 0 0 640 400\n"
				+ " box 1 100 50 50 25 bg=FFFF0000\n"
				+ "  box 2 10 5 10 5 bg=FF0000FF\n"
				+ " box 3 300 50 50 25 bg=FF00FF00 hide=1\n", 640, 400, 1280, 800);
		Bitmap screen = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
		root.paintUI(new Canvas(screen), new Paint());
		assertEquals(0xFFFF0000, screen.getPixel(205, 105));
		assertEquals(0xFFFF0000, screen.getPixel(295, 145));
		assertEquals(0, screen.getPixel(305, 155));
		assertEquals("the child inside its parent", 0xFF0000FF, screen.getPixel(225, 115));
		assertEquals("hidden", 0, screen.getPixel(610, 120));
	}

	@Test
	public void aContainerSlidesInAndOutOverItsAnimationFrames() {
		// anim=4 slides the box in over four paints and end=2 slides it out over two.
		ScrollableContainer root = load("scroll 0 0 0 1280 800\n"
				+ " box 1 100 100 200 100 anim=4 end=2 bg=FFFF0000\n", 1280, 800, 1280, 800);
		root.setEventManager(events::add);
		Container box = (Container) Util.findControl(root, 1);
		Bitmap screen = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
		// After the first paint, 150,40 is red and 150,60 is not, so the box is still above its
		// place at y 100.
		root.paintUI(new Canvas(screen), new Paint());
		assertEquals("a quarter in: three quarters of its way above", 0xFFFF0000, screen.getPixel(150, 40));
		assertEquals(0, screen.getPixel(150, 60));
		// Three more paints finish the four frames, so the box sits in place and
		// START_ANIMATION_OVER has been sent once, with the box as its source.
		for (int i = 0; i < 3; i++) {
			screen.eraseColor(0);
			root.paintUI(new Canvas(screen), new Paint());
		}
		assertEquals("in place after its frames", 0xFFFF0000, screen.getPixel(150, 150));
		assertEquals(1, events.size());
		assertEquals(EventManager.START_ANIMATION_OVER, events.get(0).getEventId());
		assertSame(box, events.get(0).getSource());

		events.clear();
		// After a release on the box, its two closing paints send END_ANIMATION_OVER, and the
		// paint after them draws the box nowhere.
		box.pointerReleased(1, 1);
		for (int i = 0; i < 2; i++) {
			screen.eraseColor(0);
			root.paintUI(new Canvas(screen), new Paint());
		}
		assertEquals(1, events.size());
		assertEquals(EventManager.END_ANIMATION_OVER, events.get(0).getEventId());
		screen.eraseColor(0);
		root.paintUI(new Canvas(screen), new Paint());
		assertEquals("gone once closed", 0, screen.getPixel(150, 150));
		assertEquals(0, screen.getPixel(150, 50));

		// reallignContainer lays the root out again, which starts the slide-in over again, and
		// four paints bring the box back into place.
		Util.reallignContainer(root);
		for (int i = 0; i < 4; i++) {
			root.paintUI(new Canvas(screen), new Paint());
		}
		assertEquals("laid out again, it slides in again", 0xFFFF0000, screen.getPixel(150, 150));
	}

	@Test
	public void aDragScrollsWhatIsWiderThanItsContainerAndFiresNothing() {
		// The 400-wide strip holds images up to x 700, so it can scroll by at most 300.
		ScrollableContainer root = load("scroll 0 0 0 1280 800\n"
				+ " scroll 1 0 0 400 100\n"
				+ "  img 2 0 0 100 100 sel=1\n"
				+ "  img 3 300 0 100 100 sel=1\n"
				+ "  img 4 600 0 100 100 sel=1\n", 1280, 800, 1280, 800);
		root.setEventManager(events::add);
		ScrollableContainer strip = (ScrollableContainer) Util.findControl(root, 1);
		// Dragging from 350 to 150 scrolls by 200, and a release after a drag sends no event.
		root.pointerPressed(350, 50);
		root.pointerDragged(250, 50);
		root.pointerDragged(150, 50);
		root.pointerReleased(150, 50);
		assertEquals(200, strip.getScrolledX());
		assertTrue("a drag fires no control", events.isEmpty());
		// img 4 at content x 600 now shows at 600 - 200 = 400 on screen.
		assertEquals(600 - 200, Util.getActualX(Util.findControl(root, 4)));

		root.pointerPressed(350, 50);
		// A 1000-pixel drag is clamped at content width 700 minus strip width 400, which is 300.
		root.pointerDragged(-650, 50);
		root.pointerReleased(-650, 50);
		assertEquals("no further than its content", 700 - 400, strip.getScrolledX());

		// With the strip at 300, a tap at 350 hits content x 650, inside img 4 (600..699).
		root.pointerPressed(350, 50);
		root.pointerReleased(350, 50);
		assertEquals(1, events.size());
		assertSame("the tap finds the control scrolled under it", Util.findControl(root, 4), events.get(0).getSource());
	}

	@Test
	public void aTapOnASelectableControlFiresItToTheEventManager() {
		// Box 1 sits at 100,100, so img 2 covers screen x 100..199 and img 3 covers x 200..299.
		ScrollableContainer root = load("scroll 0 0 0 1280 800\n"
				+ " box 1 100 100 200 100\n"
				+ "  img 2 0 0 100 100 sel=1\n"
				+ "  img 3 100 0 100 100\n", 1280, 800, 1280, 800);
		root.setEventManager(events::add);
		// A press and release at 150,150 on img 2 sends one FIRE_PRESSED with img 2 as its source.
		root.pointerPressed(150, 150);
		root.pointerReleased(150, 150);
		assertEquals(1, events.size());
		assertEquals(EventManager.FIRE_PRESSED, events.get(0).getEventId());
		assertSame(Util.findControl(root, 2), events.get(0).getSource());

		events.clear();
		root.pointerPressed(150, 150);
		// A release at 250, outside img 2 where the press began, sends no event.
		root.pointerReleased(250, 150);
		assertTrue("released off the control: nothing", events.isEmpty());
		// img 3 lacks sel=1, so tapping it sends nothing.
		root.pointerPressed(250, 150);
		root.pointerReleased(250, 150);
		assertTrue("a control that is not selectable does not fire", events.isEmpty());
	}
}
