/*
 * Maps an animation fraction to an eased fraction, with kind choosing the curve. Kinds 0 to 2 use
 * exponentially scaled sine curves that return exactly 0 at 0 and 1 at 1, and kind 3 uses a
 * four-piece quadratic. Kinds 4 and 5 build on EasingFunctionsKt.F, and any other kind returns the
 * input unchanged.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class EasingFunction implements Easing {
    public final int kind;

    public EasingFunction(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        int i = this.kind;
        // Starting at 0 means an input of exactly 0 returns 0 in the sine-based kinds without
        // evaluating the formula.
        float f2 = 0.0f;
        switch (i) {
            case 0: {
                CubicBezierEasing cubicBezierEasing = EasingFunctionsKt.a;
                if (f != 0.0f) {
                    if (f == 1.0f) {
                        f2 = 1.0f;
                    } else {
                        float scaled = f * 10.0f;
                        // The amplitude is negative and grows toward 1 as f nears 1. At f = 0.5,
                        // scaled is 5, the amplitude is -0.03125 and the sine term is 0.5, giving
                        // -0.015625, a dip just below 0.
                        double amplitude = -(float) Math.pow(2.0f, scaled - 10.0f);
                        // 2.0943951023931953 is 2 * PI / 3
                        f2 = (float) (Math.sin((scaled - 10.75f) * 2.0943951023931953d) * amplitude);
                    }
                }
                return f2;
            }
            case 1: {
                CubicBezierEasing cubicBezierEasing = EasingFunctionsKt.a;
                if (f != 0.0f) {
                    if (f == 1.0f) {
                        f2 = 1.0f;
                    } else {
                        double amplitude = (float) Math.pow(2.0f, -10.0f * f);
                        // Here the amplitude decays from 1. At f = 0.5 it is 0.03125 and the sine
                        // term is 0.5, giving 1.015625, just past 1.
                        f2 = (float) (Math.sin((f * 10.0f - 0.75f) * 2.0943951023931953d) * amplitude + 1.0f);
                    }
                }
                return f2;
            }
            case 2: {
                CubicBezierEasing cubicBezierEasing = EasingFunctionsKt.a;
                if (f != 0.0f) {
                    if (f == 1.0f) {
                        f2 = 1.0f;
                    } else if (0.0f <= f && f <= 0.5f) {
                        float scaled = f * 20.0f;
                        double amplitude = (float) Math.pow(2.0d, scaled - 10.0f);
                        // 1.3962634015954636 is 2 * PI / 4.5
                        f2 = (float) (-(Math.sin((scaled - 11.125f) * 1.3962634015954636d) * amplitude) / 2.0d);
                    } else {
                        double amplitude = (float) Math.pow(2.0d, -20.0f * f + 10.0f);
                        f2 = (float) (Math.sin((f * 20.0f - 11.125f) * 1.3962634015954636d) * amplitude / 2.0d) + 1.0f;
                    }
                }
                return f2;
            }
            case 3: {
                CubicBezierEasing cubicBezierEasing = EasingFunctionsKt.a;
                // Each piece is a parabola scaled by 7.5625 around its own center plus an offset.
                // f = 0.2 gives 0.3025, f = 0.5 gives 0.765625, f = 1 falls in the last piece at
                // about 1.0, and f = 0 gives 0.
                float f4 = f < 0.36363637f ? 7.5625f * f * f : f < 0.72727275f ? (7.5625f * (f - 0.54545456f) * (f - 0.54545456f)) + 0.75f : f < 0.90909094f ? (7.5625f * (f - 0.8181818f) * (f - 0.8181818f)) + 0.9375f : (7.5625f * (f - 0.95454544f) * (f - 0.95454544f)) + 0.984375f;
                return f4;
            }
            case 4:
                // The input is reflected before and after F is applied, mirroring F's curve: f = 0
                // gives 1 - F(1).
                return 1 - EasingFunctionsKt.F.transform(1 - f);
            case 5:
                // The first half applies the mirrored form to 2f and the second half the direct
                // form to 2f - 1, each halved into its half of the output. f = 0.5 takes the
                // second branch and gives (F(0) + 1) / 2.
                return f < 0.5d ? (1 - EasingFunctionsKt.F.transform(1.0f - (2 * f))) / 2.0f : (EasingFunctionsKt.F.transform((2 * f) - 1.0f) + 1) / 2.0f;
            default: {
                CubicBezierEasing cubicBezierEasing = EasingKt.a;
                return f;
            }
        }
    }
}
