package com.garlevel.baseballvszombiesreturns;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.help.HightlightHelp;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.ChopperAttack;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.GrassCutter;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.SuperHero;
import com.garlevel.gtantra.GraphicsUtil;

import java.util.Vector;

public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {

    /**
     * Shared by all instances. ZOMBIES_BASE_DAMAGER is derived from it when the waves end.
     */
    public static long ZOMBIES_BASE_HELTH = 0;
    public static long ZOMBIES_BASE_DAMAGER = 0;

    /**
     * States 16 and 18 hand camera x control to HightlightHelp in camerAutoPan.
     */
    private static int engnieState = 15;

    private Background background;

    private Vector zombieVector;
    private Vector playersVector;

    private Vector yeeHawVector;

    private boolean allWavesOver;
    private int cutseengameoverCounter;

    private void paintLevelOverSlideVideo(Canvas canvas, Paint paint) {
        int previousDBMapTouchX = Constants.SCREEN_WIDTH;

        int tileHeight = Constants.SCREEN_HEIGHT >> 5;

        // The bars grow one step per frame and stop only once the counter equals 5; it is
        // incremented before drawing, so the first frame already shows step 1.
        if (cutseengameoverCounter != 5) {
            cutseengameoverCounter++;
        }

        paint.setColor(0xff000000);

        // The top band is half a tile shorter than the bottom one. With SCREEN_HEIGHT 640 the tile
        // is 20, so at counter 5 the bands are 90 and 100 px high.
        GraphicsUtil.fillRect(0, 0, previousDBMapTouchX, (((cutseengameoverCounter * tileHeight)) - (tileHeight >> 1)), canvas, paint);
        GraphicsUtil.fillRect(0, Constants.SCREEN_HEIGHT - (cutseengameoverCounter * tileHeight), previousDBMapTouchX, (cutseengameoverCounter * tileHeight), canvas, paint);

    }



    @Override
    public void onSingleLevelComplete(final int levelId, int waveId) {
        if (allWavesOver == false) {
            allWavesOver = true;
            // Runs once per level because allWavesOver latches. The damage is a sixteenth of the
            // base health, floored to 1 so it never ends up zero; for example 100 >> 4 gives 6,
            // and 10 >> 4 gives 0, which becomes 1.
            ZOMBIES_BASE_DAMAGER = ZOMBIES_BASE_HELTH >> 4;
            if (ZOMBIES_BASE_DAMAGER == 0) {
                ZOMBIES_BASE_DAMAGER = 1;
            }
        }
    }

    @Override
    public void onAllLevelComplete(int levelId) {
        if (allWavesOver == false) {

            allWavesOver = true;
            // Same one-shot rule as onSingleLevelComplete, so whichever callback fires first sets
            // the damage and the other does nothing.
            ZOMBIES_BASE_DAMAGER = ZOMBIES_BASE_HELTH >> 4;
            if (ZOMBIES_BASE_DAMAGER == 0) {
                ZOMBIES_BASE_DAMAGER = 1;
            }
        }
    }

    private void paintLifeBar(Canvas canvas, int xPos, int yPos, long baseHealth, long healthLeft,
                              boolean ltr, Paint paint) {

        GraphicsUtil.drawBitmap(canvas, Constants.IMG_HEALTH_BAR_RED.getImage(), xPos - Constants.CAMERA.getCamX(),
                yPos - Constants.CAMERA.getCamY(), 0, paint);
        // The red bar is drawn in full and the green one is clipped to healthLeft / baseHealth of
        // its width. With ltr false the green part stays anchored at the left edge. baseHealth
        // must be nonzero, since long division by zero throws. Because healthLeft is long, the
        // product is computed as long.
        if (!ltr) {
            canvas.save();
            canvas.clipRect(xPos - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(),
                    xPos - Constants.CAMERA.getCamX()
                            + (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth),
                    yPos - Constants.CAMERA.getCamY() + Constants.IMG_HEALTH_BAR_GREEN.getHeight());

            GraphicsUtil.drawBitmap(canvas, Constants.IMG_HEALTH_BAR_GREEN.getImage(), xPos - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(), 0, paint);
            canvas.restore();
        } else {
            canvas.save();
            // With ltr set, the clip is anchored at the right edge, so green shrinks toward the
            // right. With width 100 and health 30 of 120, the kept width is 25 and it starts 75 px
            // in.
            canvas.clipRect(Constants.IMG_HEALTH_BAR_GREEN.getWidth()
                            - (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth) + xPos
                            - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(),
                    Constants.IMG_HEALTH_BAR_GREEN.getWidth()
                            - (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth) + xPos
                            - Constants.CAMERA.getCamX()
                            + (int) (Constants.IMG_HEALTH_BAR_GREEN.getWidth() * healthLeft / baseHealth),
                    yPos - Constants.CAMERA.getCamY() + Constants.IMG_HEALTH_BAR_GREEN.getHeight());

            GraphicsUtil.drawBitmap(canvas, Constants.IMG_HEALTH_BAR_GREEN.getImage(), xPos - Constants.CAMERA.getCamX(),
                    yPos - Constants.CAMERA.getCamY(), 0, paint);
            canvas.restore();
        }

    }

    public void cameraHelpAutoPan() {

         // This is the last tile column of the current level background; for example, width 1700
         // with tiles of 100 gives 16.
         Constants.CURSOR_CURRENT_COL_TILE = (getInstace().getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID)
                .getWidth() / Constants.TILE_WIDTH) - 1;
    }

    /**
     * Chooses the camera x and Constants.CURSOR_CURRENT_COL_TILE. The first yee-haw unit takes
     * priority. Otherwise maxCombatPosition decides: -3 resets to the start, -2 jumps to the last
     * column, -1 follows the lead player or, failing that, the lead zombie, and any other value
     * follows that combat column.
     */
    private void camerAutoPan() {

        int maxCombatPosition = BinaryInsertionSort.getMaxCombatPosition();
        int x = 0;

        // In states 18 and 16 the camera x comes from HightlightHelp instead of the combat sort.
        if (engnieState == 18 || engnieState == 16) {
            int cameraPosX = HightlightHelp.getInstance().getCameraPosX();
            maxCombatPosition = cameraPosX / Constants.TILE_WIDTH;
            x = cameraPosX;
        }

        boolean isRequired = false;
        int centerX1 = 0;
        int xPos = 0;

        if (yeeHawVector.size() > 0) {
            Object yeeHaw = yeeHawVector.elementAt(0);

            if (yeeHaw instanceof GrassCutter) {
                xPos = ((GrassCutter) yeeHaw).getCutterX();
                isRequired = true;
            } else if (yeeHaw instanceof ChopperAttack) {
                xPos = ((ChopperAttack) yeeHaw).getChopperX() + (((ChopperAttack) yeeHaw).getChopperWidth() >> 1);
                isRequired = true;
            } else if (yeeHaw instanceof SuperHero) {
                xPos = ((SuperHero) yeeHaw).getSuperManX() + (((SuperHero) yeeHaw).getSuperManWidth() >> 1);
                isRequired = true;
            }

            if (isRequired) {
                centerX1 = xPos;
                // A zero TILE_WIDTH would make the divisions below throw, so the cursor falls back
                // to column 0.
                if (centerX1 == 0 || Constants.TILE_WIDTH == 0) {
                    Constants.CURSOR_CURRENT_COL_TILE = 0;
                } else {
                    if (xPos / Constants.TILE_WIDTH + 0 < 16) {
                        // The map only pans once the unit is more than half a screen of columns
                        // into the level; before that the camera stays where it is.
                        if (xPos / Constants.TILE_WIDTH + 0 > (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH) {
                            int gsKey = xPos / Constants.TILE_WIDTH;
                            if ((Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH + gsKey < 16) {
                                gsKey = gsKey + (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                                getBackground().setMapStartX(xPos - (Constants.SCREEN_WIDTH >> 1));
                            }
                            Constants.CURSOR_CURRENT_COL_TILE = gsKey;
                        }
                    }
                }
            }

        } else if (maxCombatPosition == -3) {
            getBackground().setMapStartX(0);
             Constants.CURSOR_CURRENT_COL_TILE = 0;
        } else if (maxCombatPosition == -2) {
            Constants.CURSOR_CURRENT_COL_TILE = (getInstace().getLevelCreator().getLevelBg(
                    Constants.USER_CURRENT_LEVEL_ID).getWidth() / Constants.TILE_WIDTH) - 1;
        } else if (maxCombatPosition != -1) {
            // An x of 0 means no help override, so the pixel x is taken from the combat column.
            if (x == 0) {
                x = Constants.TILE_WIDTH * maxCombatPosition;
            }
            if (maxCombatPosition > Constants.CURSOR_CURRENT_COL_TILE) {
                if ((Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH + maxCombatPosition <= 16) {
                    int gsKey = maxCombatPosition + (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                    int keyEndX = (gsKey + 1) * Constants.TILE_WIDTH;
                    // This moves the map start back toward the target only when it is currently
                    // past it, and only if a full screen from the new start still ends within
                    // BG_WIDTH.
                    if (getBackground().getMapStartX() > keyEndX - (Constants.SCREEN_WIDTH >> 1)
                            && getBackground().getMapStartX() - (keyEndX - (Constants.SCREEN_WIDTH >> 1)) > 0
                            && keyEndX - (Constants.SCREEN_WIDTH >> 1) + Constants.SCREEN_WIDTH <= Constants.BG_WIDTH) {
                        getBackground().setMapStartX(keyEndX - (Constants.SCREEN_WIDTH >> 1));
                        // The cursor is rebuilt from the new map start, one column past its left
                        // tile.
                        gsKey = (keyEndX - (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH + 1;
                    }
                    // Column indices are kept at 16 or below; a computed 17 becomes 16.
                    Constants.CURSOR_CURRENT_COL_TILE = gsKey >= 17 ? gsKey - 1 : gsKey;
                }
            } else if (maxCombatPosition - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH > 0
                    && (maxCombatPosition - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH) * Constants.TILE_WIDTH
                            <= Constants.BG_WIDTH) {
                int gsKey = maxCombatPosition - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                // In this direction the map start only moves forward to centre x, again only if
                // the screen still ends within BG_WIDTH.
                if (getBackground().getMapStartX() < x - (Constants.SCREEN_WIDTH >> 1)
                        && x - (Constants.SCREEN_WIDTH >> 1) + Constants.SCREEN_WIDTH <= Constants.BG_WIDTH) {
                    getBackground().setMapStartX(x - (Constants.SCREEN_WIDTH >> 1));
                    gsKey = (x - (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH + 1;
                }
                Constants.CURSOR_CURRENT_COL_TILE = gsKey >= 17 ? gsKey - 1 : gsKey;
            }
        } else if (maxCombatPosition == -1 && playersVector.size() >= 1) {
            Player playerAhead = getPlayerAheadInPlayerTeam();

            if (playerAhead == null) {
                playerAhead = (Player) playersVector.elementAt(0);
            }

            centerX1 = xPos = playerAhead.getCurrentPathX1();

            if (xPos > 0) {
                if (Constants.TILE_WIDTH == 0) {
                    Constants.CURSOR_CURRENT_COL_TILE = 0;
                } else {
                    if (playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 < 16
                            && playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 > (Constants.SCREEN_WIDTH >> 1)
                                    / Constants.TILE_WIDTH) {
                        int gsKey = playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH;
                        if ((Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH + gsKey < 16) {
                            if (centerX1 - (Constants.SCREEN_WIDTH >> 1) - background.getMapStartX() >= 0) {
                                gsKey = gsKey + (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                                getBackground().setMapStartX(centerX1 - (Constants.SCREEN_WIDTH >> 1));
                            }

                        }
                        Constants.CURSOR_CURRENT_COL_TILE = gsKey;
                    } else {
                        Constants.CURSOR_CURRENT_COL_TILE = playerAhead.getCurrentPathX1() / Constants.TILE_WIDTH;
                    }
                }
            } else {
                Constants.CURSOR_CURRENT_COL_TILE = 0;
            }
        } else if (maxCombatPosition == -1 && zombieVector.size() >= 1) {
            Zombies zombieAhead = getZombieAheadInWave();
            if (zombieAhead == null)
            {
                zombieAhead = (Zombies) zombieVector.elementAt(0);
            }
            xPos = centerX1 = zombieAhead.getCurrentPathX1();
            int levelWidth = getInstace().getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth();
            // A zombie at or past the level width sends the cursor to the last column, 16.
            if (zombieAhead.getCurrentPathX1() < levelWidth && Constants.TILE_WIDTH != 0)
            {
                if (zombieAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 < 17
                        && zombieAhead.getCurrentPathX1() / Constants.TILE_WIDTH + 0 > (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH)
                {
                    int mapKey = zombieAhead.getCurrentPathX1() / Constants.TILE_WIDTH;
                    if (mapKey < 17 - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH)
                    {
                        mapKey = mapKey - (Constants.SCREEN_WIDTH >> 1) / Constants.TILE_WIDTH;
                        // The map start is only moved while it stays below 17 * TILE_WIDTH -
                        // SCREEN_WIDTH; beyond that the camera holds and only the cursor changes.
                        if (centerX1 - (Constants.SCREEN_WIDTH >> 1) < (17 * Constants.TILE_WIDTH - Constants.SCREEN_WIDTH))
                        {
                            getBackground().setMapStartX(centerX1 - (Constants.SCREEN_WIDTH >> 1));
                            Constants.CURSOR_CURRENT_COL_TILE = mapKey;
                        }
                    }
                    Constants.CURSOR_CURRENT_COL_TILE = mapKey;
                }
            } else {
                Constants.CURSOR_CURRENT_COL_TILE = 16;
            }
        }
    }

    /**
     * Returns the player with the largest path x, the earliest on ties, or null when there are no
     * players.
     */
    public Player getPlayerAheadInPlayerTeam() {
        if (playersVector.size() == 0) {
            return null;
        }
        int maxPosition;
        Player maxPositionPerson = (Player) playersVector.elementAt(0);
        maxPosition = ((Player) playersVector.elementAt(0)).getCurrentPathX1();
        for (int i = 1; i < playersVector.size(); i++) {
            Player p = (Player) playersVector.elementAt(i);
            if (p.getCurrentPathX1() > maxPosition) {
                maxPosition = p.getCurrentPathX1();
                maxPositionPerson = p;
            }
        }
        return maxPositionPerson;

    }

    /**
     * "Ahead" for zombies means the smallest path x. The vector must be non-empty, or elementAt(0)
     * throws. On ties the earliest element wins.
     */
    private Zombies getZombieAheadInWave() {
        int minPosition;
        Zombies maxPositionPerson = (Zombies) zombieVector.elementAt(0);
        minPosition = ((Zombies) zombieVector.elementAt(0)).getCurrentPathX1();
        for (int i = 1; i < zombieVector.size(); i++) {
            Zombies p = (Zombies) zombieVector.elementAt(i);
            if (p.getCurrentPathX1() < (minPosition)) {
                minPosition = p.getCurrentPathX1();
                maxPositionPerson = p;
            }
        }
        return maxPositionPerson;

    }

    public int getCounterEngineUnLoading() {
        return counterEngineUnLoading;
    }

    public int counterEngineUnLoading = 0;

    private void paintInsatView(Canvas canvas, Paint paint) {

        paint.setAlpha(255);
        int playerRadius = 1;
        int circleRadius = 1;

        // Screens taller than 350 px get 2 px dots instead of 1.
        if (Constants.SCREEN_HEIGHT > 350) {
            circleRadius = 2;
            playerRadius = 2;
        }


        // The minimap is drawn at 0.2 scale and centred horizontally. With BG_WIDTH 2000 on an 800
        // px screen it is 400 wide and starts at x 200.
        int weith = (int) (Constants.BG_WIDTH * 0.2f);
        int height = Constants.WALKING_PATH_HEIGHT + playerRadius;

        int startX = (Constants.SCREEN_WIDTH >> 1) - (weith >> 1);
        // The box sits one and a half of its heights plus the dot radius above the bottom of the
        // screen.
        int startY = (Constants.SCREEN_HEIGHT - ((height >> 1) + height + (playerRadius)));

        Paint paint1 = new Paint();
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(0xff435a60);

        GraphicsUtil.drawRect(startX, startY, weith, height, canvas, paint1);
        paint1.setColor(0xff00ff00);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStyle(Paint.Style.FILL);

        for (int i = 0; i < BinaryInsertionSort.vSortedEmoticons.size(); i++) {
            Object c = BinaryInsertionSort.vSortedEmoticons.elementAt(i);
            if (c instanceof Player) {
                Player p = (Player) c;
                int xPos = p.getPlayerWalkingPath().getPathX();
                int yPos = p.getPlayerWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;

                paint1.setColor(0xff00ff00);
                canvas.drawCircle(startX + (xPos * 0.2f), (yPos + startY), circleRadius, paint1);
            } else if (c instanceof Zombies) {

                Zombies z = (Zombies) c;
                int eXPos = z.getZombiesWalkingPath().getPathX();
                int eYPos = z.getZombiesWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xffff0000);
                // This keeps zombie dots from being drawn above the minimap box.
                if (eYPos < 0) {
                    eYPos = 0;
                }

                // Dead zombies are not drawn, though their entries stay in the sorted list.
                if (z.isAlive()) {
                    canvas.drawCircle(startX + (eXPos * 0.2f), (eYPos + startY), circleRadius, paint1);
                }

            } else if (c instanceof GrassCutter) {

                GrassCutter cutter = (GrassCutter) c;
                int eXPos = cutter.getWalkingPath().getPathX();
                int eYPos = cutter.getWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xff0000ff);
                float xPos = (float) (startX + (eXPos * 0.2f));
                // Yee-haw dots are skipped once they would fall past the right edge of the
                // minimap.
                if ((startX + weith) > xPos) {
                    canvas.drawCircle(xPos, (eYPos + startY), circleRadius, paint1);
                }
            } else if (c instanceof ChopperAttack) {
                ChopperAttack cutter = (ChopperAttack) c;
                int eXPos = cutter.getWalkingPath().getPathX();
                // Choppers and superheroes negate their path y before the offset.
                int eYPos = -cutter.getWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xff0000ff);
                float xPos = (float) (startX + (eXPos * 0.2f));
                if ((startX + weith) > xPos) {
                    canvas.drawCircle(xPos, (eYPos + startY), circleRadius, paint1);
                }
            } else if (c instanceof SuperHero) {
                SuperHero cutter = (SuperHero) c;
                int eXPos = cutter.getWalkingPath().getPathX();
                int eYPos = -cutter.getWalkingPath().getPathY() - Constants.WALKING_PATH_PLAYER_START_Y;
                paint1.setColor(0xff0000ff);
                float xPos = (float) (startX + (eXPos * 0.2f));
                if ((startX + weith) > xPos) {
                    canvas.drawCircle(xPos, (eYPos + startY), circleRadius, paint1);
                }
            }

        }

        paint.setAlpha(255);
    }

    /**
     * Keeps a chopper or superhero centred on screen while the map can still scroll, with the
     * start clamped to 0 near the left edge.
     */
    private void ChopperCameraOperation() {

        if (engnieState == 18 || engnieState == 16) {
            HightlightHelp.getInstance().getCameraPosX();
        }

        int xPos = 0;

        if (yeeHawVector.size() > 0) {

            Object yeeHaw = yeeHawVector.elementAt(0);

            if (yeeHaw instanceof ChopperAttack || yeeHaw instanceof SuperHero) {


                if (Constants.TILE_WIDTH == 0) {
                    Constants.CURSOR_CURRENT_COL_TILE = 0;
                } else {
                    if (yeeHaw instanceof ChopperAttack) {
                        xPos = ((ChopperAttack) yeeHaw).getChopperX();

                        if ((xPos - (Constants.SCREEN_WIDTH >> 1) < getInstace().getLevelCreator()
                                .getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth()
                                - Constants.SCREEN_WIDTH)) {
                            if (xPos < (Constants.SCREEN_WIDTH >> 1)) {
                                getBackground().setMapStartX(0);
                            } else {
                                getBackground().setMapStartX((xPos - (Constants.SCREEN_WIDTH >> 1)));
                            }
                        } else {
                            if(xPos > (Constants.SCREEN_WIDTH >> 1))
                            {
                                // Past the pan range the start is pinned to 17 * TILE_WIDTH -
                                // SCREEN_WIDTH. With TILE_WIDTH 100 and SCREEN_WIDTH 800 that is
                                // 900, and the cursor below becomes (900 + 400) / 100 = 13.
                                xPos = Constants.TILE_WIDTH * 17 - Constants.SCREEN_WIDTH;
                            }

                            if( xPos<0)
                            {
                                // A screen wider than 17 tiles would make the pinned start
                                // negative, so it is clamped to 0.
                                xPos = 0;
                            }

                            Constants.CURSOR_CURRENT_COL_TILE = ((xPos + (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH);
                            getBackground().setMapStartX(xPos);
                        }

                    } else if (yeeHaw instanceof SuperHero) {
                        xPos = ((SuperHero) yeeHaw).getSuperManX();

                        if ((xPos - (Constants.SCREEN_WIDTH >> 1) < getInstace().getLevelCreator()
                                .getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth()
                                - Constants.SCREEN_WIDTH)) {
                            if (xPos < (Constants.SCREEN_WIDTH >> 1)) {
                                getBackground().setMapStartX(0);
                            } else {
                                getBackground().setMapStartX((xPos - (Constants.SCREEN_WIDTH >> 1)));
                            }
                        } else {
                            if(xPos > (Constants.SCREEN_WIDTH >> 1))
                            {
                                xPos = Constants.TILE_WIDTH * 17 - Constants.SCREEN_WIDTH;
                            }

                            if( xPos<0)
                            {
                                xPos = 0;
                            }

                            Constants.CURSOR_CURRENT_COL_TILE = ((xPos + (Constants.SCREEN_WIDTH >> 1)) / Constants.TILE_WIDTH);
                            getBackground().setMapStartX(xPos);
                        }

                    }

                }

            }
        }

    }

}
