/*
 * Converts colors between int colors and CAM16 appearance attributes. fromInt linearizes the red,
 * green and blue channels and applies the ColorMatrices transforms, chromatic adaptation and a
 * compressed response under ViewingConditions.DEFAULT. From the result it derives hue, chroma,
 * lightness, brightness and a colorfulness-scaled a/b pair. fromJch builds the same kind of object
 * directly from lightness, chroma and hue. toInt walks the fromInt path backwards under
 * caller-supplied viewing conditions and passes the resulting XYZ to XyzColorConverter. Every
 * field is final, so instances never change.
 */
package app.color.cam16;

import android.graphics.Color;

import colorspace.XyzColorConverter;

// A color in the CAM16 color appearance model.
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    /**
     * greenRed and blueYellow are the colorfulness-scaled opponent coordinates; toInt ignores them
     * and rebuilds the color from hue, chroma and lightness.
     */
    public final float greenRed;
    public final float blueYellow;

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float greenRed, float blueYellow) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.greenRed = greenRed;
        this.blueYellow = blueYellow;
    }

    /**
     * Only the red, green and blue channels of the input are read, and the viewing conditions are
     * always ViewingConditions.DEFAULT.
     */
    public static Cam16Color fromInt(int color) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        float rgbR = ColorMatrices.linearized(Color.red(color));
        float rgbG = ColorMatrices.linearized(Color.green(color));
        float rgbB = ColorMatrices.linearized(Color.blue(color));

        // Converts RGB to XYZ.
        float[][] mXyzRgb = ColorMatrices.SRGB_TO_XYZ;
        float x = rgbR * mXyzRgb[0][0] + rgbG * mXyzRgb[0][1] + rgbB * mXyzRgb[0][2];
        float y = rgbR * mXyzRgb[1][0] + rgbG * mXyzRgb[1][1] + rgbB * mXyzRgb[1][2];
        float z = rgbR * mXyzRgb[2][0] + rgbG * mXyzRgb[2][1] + rgbB * mXyzRgb[2][2];

        // Converts XYZ to LMS.
        float[][] mLms = ColorMatrices.XYZ_TO_CAM16RGB;
        float r = x * mLms[0][0] + y * mLms[0][1] + z * mLms[0][2];
        float g = x * mLms[1][0] + y * mLms[1][1] + z * mLms[1][2];
        float b = x * mLms[2][0] + y * mLms[2][1] + z * mLms[2][2];

        // Applies chromatic adaptation transformation.
        float rAdjusted = r * viewingConditions.rgbD[0];
        float gAdjusted = g * viewingConditions.rgbD[1];
        float bAdjusted = b * viewingConditions.rgbD[2];

        // Transforms to nonlinear response.
        float rNonlinearAbs = (float) Math.pow(Math.abs(rAdjusted) * viewingConditions.fl / 100.0, 0.42);
        float gNonlinearAbs = (float) Math.pow(Math.abs(gAdjusted) * viewingConditions.fl / 100.0, 0.42);
        float bNonlinearAbs = (float) Math.pow(Math.abs(bAdjusted) * viewingConditions.fl / 100.0, 0.42);
        float rNonlinear = 400.0f * Math.signum(rAdjusted) * rNonlinearAbs / (rNonlinearAbs + 27.13f);
        float gNonlinear = 400.0f * Math.signum(gAdjusted) * gNonlinearAbs / (gNonlinearAbs + 27.13f);
        float bNonlinear = 400.0f * Math.signum(bAdjusted) * bNonlinearAbs / (bNonlinearAbs + 27.13f);

        // Calculates the opponent color components.
        float redGreen = (float) (gNonlinear * -12.0 + rNonlinear * 11.0 + bNonlinear) / 11.0f;
        float yellowBlue = (float) (rNonlinear + gNonlinear - bNonlinear * 2.0) / 9.0f;
        float u = (21.0f * bNonlinear + (rNonlinear * 20.0f + gNonlinear * 20.0f)) / 20.0f;
        float p2 = (rNonlinear * 40.0f + gNonlinear * 20.0f + bNonlinear) / 20.0f;

        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / (float) Math.PI;
        // atan2 yields degrees in (-180, 180], so a value such as -30 becomes 330, keeping hue in
        // [0, 360).
        if (hue < 0) {
            hue += 360;
        } else if (hue >= 360) {
            hue -= 360;
        }
        float hueRadians = hue * (float) Math.PI / 180;

        // Calculates the eccentricity factor.
        float hue2 = hue;
        if (hue2 < 20.14) hue2 += 360;
        float hueQuadrature = (float) (Math.cos(hue2 * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f;

        // Calculates lightness.
        float lightness = 100.0f * (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.z * viewingConditions.c);
        float luminance = (float) Math.sqrt(lightness / 100);

        float t = 3846.1538f * hueQuadrature * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(redGreen * redGreen + yellowBlue * yellowBlue) / (u + 0.305f);

        // Get chroma
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float saturationRoot = (float) Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));
        // Since 43.85965 is 1 / 0.0228, mFactor is close to flRoot * chroma for small chroma, and
        // it is 0 when chroma is 0, which makes greenRed and blueYellow 0.
        float mFactor = (float) Math.log(viewingConditions.flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        float greenRed = mFactor * (float) Math.cos(hueRadians);
        float blueYellow = mFactor * (float) Math.sin(hueRadians);

        // Brightness is 1.7 L / (1 + 0.007 L); for lightness 50 that is 85 / 1.35, about 62.96.
        float brightness = 1.7f * lightness / (1 + 0.007f * lightness);

        return new Cam16Color(hue, chroma, lightness, brightness, greenRed, blueYellow);
    }

    /**
     * Builds a color from appearance attributes without checking that they are reachable in sRGB;
     * hue is stored as given and is not wrapped into [0, 360).
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        float luminance = (float) Math.sqrt(lightness / 100.0);
        float saturationRoot = (float) Math.sqrt(chroma / luminance * viewingConditions.c / (viewingConditions.aw + 4.0f));
        float mFactor = (float) Math.log(viewingConditions.flRoot * chroma * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = (float) Math.PI * hue / 180.0f;
        float greenRed = mFactor * (float) Math.cos(hueRadians);
        float blueYellow = mFactor * (float) Math.sin(hueRadians);

        float brightness = 1.7f * lightness / (1 + 0.007f * lightness);

        return new Cam16Color(hue, chroma, lightness, brightness, greenRed, blueYellow);
    }

    /**
     * Uses only hue, chroma and lightness. fromInt always uses DEFAULT, so following its path
     * backwards needs vc to be DEFAULT.
     */
    public int toInt(ViewingConditions vc) {
        float alpha;
        // Zero chroma or lightness forces alpha to 0, which avoids dividing by zero at lightness
        // 0; otherwise chroma 30 at lightness 25 gives 30 / 0.5 = 60.
        if (chroma == 0.0 || lightness == 0.0) {
            alpha = 0.0f;
        } else {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        }

        // The exponent 1.1111 is 1 / 0.9, which undoes the pow(t, 0.9) step in fromInt.
        float t = (float) Math.pow(
                (double) alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.1111111111111112
        );
        float hRad = hue * (float) Math.PI / 180.0f;

        float eHue = (float) ((Math.cos(hRad + 2.0) + 3.8) * 0.25);
        float ac = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z);
        float p1 = eHue * 3846.1538f * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;

        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // These three weighted sums recover the adapted red, green and blue responses from p2 and
        // the a/b opponent pair.
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // If |rA| exceeds 400 the ratio turns negative and is clamped to 0, so that channel
        // contributes nothing.
        float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / vc.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / vc.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / vc.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);
        // Dividing by rgbD undoes the chromatic adaptation applied in fromInt, before the
        // CAM16RGB_TO_XYZ matrix maps back to XYZ.
        float rF = rC / vc.rgbD[0];
        float gF = gC / vc.rgbD[1];
        float bF = bC / vc.rgbD[2];

        float[][] mXyz = ColorMatrices.CAM16RGB_TO_XYZ;
        float x = rF * mXyz[0][0] + gF * mXyz[0][1] + bF * mXyz[0][2];
        float y = rF * mXyz[1][0] + gF * mXyz[1][1] + bF * mXyz[1][2];
        float z = rF * mXyz[2][0] + gF * mXyz[2][1] + bF * mXyz[2][2];

        return XyzColorConverter.xyzToColor(x, y, z);
    }
}
