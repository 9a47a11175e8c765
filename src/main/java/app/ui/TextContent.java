/*
 * Wraps one of four composable calls behind a Function2, and each constructor fixes which one
 * through kind. All four share a long value and two Object slots, target and content, whose real
 * types depend on kind and are cast back in invoke. Only the matching constructor sets each kind,
 * so those casts line up. Kind 1 alone checks the incoming integer with R and may skip via U,
 * while the others ignore its value and always draw.
 */
package app.ui;

import app.event.ui.k4_2;
import app.event.ui.y3_2;

import n1.d1;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long value;
    /**
     * Holds a Painter, ImageVector, d1 or a1.n_2 for kinds 0 to 3 in turn.
     */
    public final Object target;
    /**
     * Holds a String for kinds 0 and 1, a Function2 for kind 2 and a c2.w_2 for kind 3.
     */
    public final Object content;

    /**
     * The constructors are the only writers of kind. A new one must also store target and content
     * with the types its branch casts to.
     */
    public TextContent(long value, d1 target, kotlin.jvm.functions.Function2 content, int ignored) {
        this.kind = 2;
        this.value = value;
        this.target = target;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.painter.Painter iconResource = (androidx.compose.ui.graphics.painter.Painter) this.target;
                String str = (String) this.content;
                p1.o_2 composer = (p1.o_2) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 2 pass B(49), while kind 3 passes B(1).
                int updateChangedFlags = p1.b_2.B(49);
                CalendarComposables.showMoonIcon(iconResource, this.value, str, composer, updateChangedFlags);
                break;
            }
            case 1: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.target;
                String contentDescription = (String) this.content;
                p1.o_2 composer = (p1.o_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                p1.s_2 composerImpl = (p1.s_2) composer;
                if (composerImpl.R(skipFlag, changed)) {
                    // For intValue 2, R is asked with skipFlag 0 and changed false. For 3, it is
                    // asked with 1 and true.
                    y3_2.b(icon, contentDescription, androidx.compose.foundation.layout.d_2.l(c2.t_2.a, 24), this.value, composerImpl, 384, 0);
                } else {
                    composerImpl.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                d1 style = (d1) this.target;
                kotlin.jvm.functions.Function2 innerContent = (kotlin.jvm.functions.Function2) this.content;
                p1.o_2 composer = (p1.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = p1.b_2.B(49);
                k4_2.c(this.value, style, innerContent, composer, updateChangedFlags);
                break;
            }
            // Every kind other than 0 to 2 lands here, and only the constructor that sets 3 stores
            // the a1.n_2 and c2.w_2 this branch expects.
            default: {
                a1.n_2 background = (a1.n_2) this.target;
                c2.w_2 modifier = (c2.w_2) this.content;
                p1.o_2 composer = (p1.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = p1.b_2.B(1);
                p0.b_2.a(background, modifier, this.value, composer, updateChangedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public TextContent(a1.n_2 target, c2.w_2 content, long value, int ignored) {
        this.kind = 3;
        this.target = target;
        this.content = content;
        this.value = value;
    }

    public TextContent(androidx.compose.ui.graphics.painter.Painter target, long value, String content, int ignored) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.content = content;
    }

    public TextContent(androidx.compose.ui.graphics.vector.ImageVector target, String content, long value) {
        this.kind = 1;
        this.target = target;
        this.content = content;
        this.value = value;
    }
}
