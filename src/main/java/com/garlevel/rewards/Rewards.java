/*
 * Draws one reward pack on a custom control: the id picks which pack image to draw, centred in the
 * control, and the preferred size follows that image. Identifier 302 switches to a framed style,
 * with a gradient rounded background under the image and a light-blue rounded outline over it, and
 * the control's own width and height as its size. When showEffect is set, each paint also draws
 * six semi-transparent triangles around the centre. Their angle moves forward on every paint, so
 * repeated repaints make them spin.
 */
package com.garlevel.rewards;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.utility.ProjectileMotion;
import com.garlevel.utility.Resources;
import com.garlevel.utility.Util;

public class Rewards extends CustomControl {

    public static int PADDING = Util.getScaleValue(18, Constants.X_SCALE);
    public static int DISTANCE = Util.getScaleValue(10, Constants.X_SCALE);
    private int id;
    boolean showEffect = false;
    int rotatingAngle = 10;
    int tringlesCount = 6;
    /**
     * Field initializers run before the constructor body assigns id and identifier, so both are
     * still zero here and the radii are half of pack 1's width, whatever the id.
     */
    int RADIUS1 = getPreferredWidth() >> 1;
    int RADIUS2 = getPreferredWidth() >> 1;
    /**
     * Used as an angle offset, not a pixel width: it sets how far apart a triangle's two outer
     * points lie.
     */
    int tringleWidth = Util.getScaleValue(5, Constants.X_SCALE);
    private int identifier;

    public Rewards(int id, int identifier) {
        this.id = id;
        this.identifier = identifier;
    }

    /**
     * @return the showEffect
     */
    public boolean isShowEffect() {
        return showEffect;
    }

    /**
     * @param showEffect the showEffect to set
     */
    public void setShowEffect(boolean showEffect) {
        this.showEffect = showEffect;
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        int centerX = (getPreferredWidth() >> 1);
        int centerY = (getPreferredHeight() >> 1);
        int width = getPreferredWidth();
        int height = getPreferredHeight();

        // identifier 302 marks the control drawn as a framed container
        if (identifier == 302) {
            GraphicsUtil.fillGradientRoundRect(0, 0, width, height, canvas, paint, Constants.LOADING_REWARD_COLORS);
        }

        // Drawn before the pack image so the image sits on top of the triangles.
        if (showEffect) {
            paintTringLeEffect(canvas, paint, getPreferredWidth() >> 1, getPreferredHeight() >> 1);
        }
        // Each image is centred by subtracting half its size from the centre, e.g. an 80-wide
        // image on a 120-wide control starts at x = 60 - 40 = 20.
        switch (id) {
            case 15:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_REWARD_PACK1.getImage(), centerX - (Constants.IMG_REWARD_PACK1.getWidth() >> 1), centerY - (Constants.IMG_REWARD_PACK1.getHeight() >> 1), 0, paint);
                break;

            case 19:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_REWARD_PACK2.getImage(), centerX - (Constants.IMG_REWARD_PACK2.getWidth() >> 1), centerY - (Constants.IMG_REWARD_PACK2.getHeight() >> 1), 0, paint);
                break;
            case 25:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_REWARD_PACK3.getImage(), centerX - (Constants.IMG_REWARD_PACK3.getWidth() >> 1), centerY - (Constants.IMG_REWARD_PACK3.getHeight() >> 1), 0, paint);
                break;
            // Ids 52 and 64 both draw pack 5.
            case 52:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_REWARD_PACK5.getImage(), centerX - (Constants.IMG_REWARD_PACK5.getWidth() >> 1), centerY - (Constants.IMG_REWARD_PACK5.getHeight() >> 1), 0, paint);
                break;
            case 56:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_REWARD_PACK4.getImage(), centerX - (Constants.IMG_REWARD_PACK4.getWidth() >> 1), centerY - (Constants.IMG_REWARD_PACK4.getHeight() >> 1), 0, paint);
                break;
            case 64:
                GraphicsUtil.drawBitmap(canvas, Constants.IMG_REWARD_PACK5.getImage(), centerX - (Constants.IMG_REWARD_PACK5.getWidth() >> 1), centerY - (Constants.IMG_REWARD_PACK5.getHeight() >> 1), 0, paint);
                break;
        }
        if (identifier == 302) {
            // setColor also replaces the alpha channel, so alpha is saved and restored separately,
            // after the colour.
            int savedAlpha = paint.getAlpha();
            int savedColor = paint.getColor();
            paint.setColor(0xff82e1f3);
            GraphicsUtil.drawRoundRect(0, 0, width, height, canvas, paint);
            paint.setColor(savedColor);
            paint.setAlpha(savedAlpha);
                
        }
    }

    public void paintTringLeEffect(Canvas canvas, Paint paint, int centerX, int centerY) {

        // Reassigned on every call, so on these two resource directories the spread is the scaled
        // 10 rather than the scaled 5 set at construction.
        if (Resources.getResDirectory().equals("xlarges")) {
            tringleWidth = Util.getScaleValue(10, Constants.X_SCALE);
        } else if (Resources.getResDirectory().equals("xhres")) {
            tringleWidth = Util.getScaleValue(10, Constants.X_SCALE);
        }

        // Advances 10 per paint and wraps to 0 on reaching 360, e.g. 350 becomes 360 and is reset
        // to 0.
        rotatingAngle += 10;
        if (rotatingAngle >= 360) {
            rotatingAngle = 0;
        }
        int temp = rotatingAngle;

        int tempRotateX1;
        int tempRotateY1;
        int tempRotateX2;
        int tempRotateY2;

        // A separate Paint keeps the caller's paint colour untouched.
        Paint colurPaint = new Paint();
        for (int i = 0; i < tringlesCount; i++) {
            // The six triangles are spaced 360 / 6 = 60 apart; with rotatingAngle at 20 they sit
            // at 80, 140, 200, 260, 320 and 380.
            temp = temp + 360 / tringlesCount;

            // Shifting right 14 bits divides the product by 16384, turning the value from
            // ProjectileMotion into a pixel offset from the centre.
            tempRotateX1 = (RADIUS1 * ProjectileMotion.cos(temp) >> 14);
            tempRotateY1 = (RADIUS2 * ProjectileMotion.sin(temp) >> 14);

            tempRotateX2 = (RADIUS1 * ProjectileMotion.cos(temp + tringleWidth) >> 14);
            tempRotateY2 = (RADIUS2 * ProjectileMotion.sin(temp + tringleWidth) >> 14);

            // semi-transparent white
            colurPaint.setColor(0x80ffffff);
            GraphicsUtil.fillTriangle(canvas, colurPaint, centerX, centerY, centerX + tempRotateX1, centerY + tempRotateY1, centerX + tempRotateX2, centerY + tempRotateY2);
        }
    }

    @Override
    public int getPreferredHeight() {
        // The framed style takes its size from the control itself rather than from an image.
        if (identifier == 302) {
            return getHeight();
        }

        switch (id) {

            case 15:
                Constants.IMG_REWARD_PACK1.loadImage();
                return Constants.IMG_REWARD_PACK1.getHeight();

            case 19:
                Constants.IMG_REWARD_PACK2.loadImage();
                return Constants.IMG_REWARD_PACK2.getHeight();
            case 25:
                Constants.IMG_REWARD_PACK3.loadImage();
                return Constants.IMG_REWARD_PACK3.getHeight();
            case 52:
                Constants.IMG_REWARD_PACK5.loadImage();
                return Constants.IMG_REWARD_PACK5.getHeight();
            case 56:
                Constants.IMG_REWARD_PACK4.loadImage();
                return Constants.IMG_REWARD_PACK4.getHeight();
        }
        // Any id without a case, including 64, is sized like pack 1, even though 64 draws pack 5.
        Constants.IMG_REWARD_PACK1.loadImage();
        return Constants.IMG_REWARD_PACK1.getHeight();
    }

    @Override
    public int getPreferredWidth() {
        if (identifier == 302) {
            return getWidth();
        }

        switch (id) {
            case 15:
                Constants.IMG_REWARD_PACK1.loadImage();
                return Constants.IMG_REWARD_PACK1.getWidth();

            case 19:
                Constants.IMG_REWARD_PACK2.loadImage();
                return Constants.IMG_REWARD_PACK2.getWidth();
            case 25:
                Constants.IMG_REWARD_PACK3.loadImage();
                return Constants.IMG_REWARD_PACK3.getWidth();
            case 52:
                Constants.IMG_REWARD_PACK5.loadImage();
                return Constants.IMG_REWARD_PACK5.getWidth();
            case 56:
                Constants.IMG_REWARD_PACK4.loadImage();
                return Constants.IMG_REWARD_PACK4.getWidth();
        }
        Constants.IMG_REWARD_PACK1.loadImage();
        return Constants.IMG_REWARD_PACK1.getWidth();
    }

    @Override
    public int getClassCode() {
        return -1;
    }

}
