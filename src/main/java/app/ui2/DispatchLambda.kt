/*
 * Packs many unrelated one-argument callbacks into one class, with kind choosing the branch.
 * invoke casts p1 to the type that branch expects, then either sets a flag, calls a helper on it,
 * or returns a fixed value. Most branches return Unit, but kind 2 builds a w_2, kinds 3 and 4
 * return constants, kind 10 returns a Float, and kinds 17, 20 and 24 return true. Any kind above
 * 28 takes the else branch, which behaves the same as kind 28.
 */
package app.ui2

import b3.q0_2

import j0.w_2
import j0.y_2

import app.event.ui.c0_2
import app.event.ui.f6_2
import app.event.ui.h3_2
import app.event.ui.k4_2
import app.event.ui.la_2
import app.event.ui.p2_2
import app.event.ui.p5_2
import app.event.ui.r9
import app.event.ui.v7_2

import j3.u_2

import app.text.save.r0_2

import n1.f0_2

import r6.j0_2

import y.i0_2

// Single Function1 whose behaviour is selected by [kind].
class DispatchLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * If p1 has the wrong type for the chosen kind, the cast at the start of that branch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        when (kind) {
            0 -> { val scope = p1 as j0_2
                scope.a = true
                return result
            }
            1 -> { val scope = p1 as j0_2
                scope.a = true
                return result
            }
            // Needs a list of at least two numbers, e.g. [3, 5] gives w_2(3, 5); a shorter list
            // throws IndexOutOfBoundsException.
            2 -> { val arr = p1 as List<*>
                return w_2((arr[0] as Number).toInt(), (arr[1] as Number).toInt())
            }
            // Kind 3 returns a new empty list and kind 4 returns -1, whatever Int is passed.
            3 -> { val obj = p1 as Int
                val arr = y_2.a
                return emptyList<Any?>()
            }
            4 -> { val obj = p1 as Int
                val arr = y_2.a
                return -1
            }
            5 -> { val scope = p1 as j3.y_2
                val arr = j1.y_2.a
                return result
            }
            6 -> { val scope = p1 as q0_2
                // Shifting by 32 keeps the upper half of the Long from t(), e.g. (5 shl 32) or 3
                // gives 5. c0_2.e is then set to 0f.
                scope.d(c0_2.f, (scope.b().t() shr 32).toInt())
                scope.d(c0_2.e, 0.0f)
                return result
            }
            // Kinds 7, 11 and 14 pass 0 to j3.w_2.f, kinds 12, 13 and 15 pass 1, and kind 21
            // passes 4.
            7 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 0)
                return result
            }
            8 -> { val input = p1 as j3.y_2
                j3.w_2.i(input)
                return result
            }
            9 -> { val receiver = p1 as j3.y_2
                j3.w_2.i(receiver)
                return result
            }
            // Returns half the input, e.g. 8f gives 4f.
            10 -> { val f = p1 as Float
                val opsInNg = f6_2.a
                return f * 0.5f
            }
            11 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 0)
                return result
            }
            12 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 1)
                return result
            }
            13 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 1)
                return result
            }
            14 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 0)
                return result
            }
            15 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 1)
                return result
            }
            16 -> { val receiver = p1 as j3.y_2
                val i = k4_2.a
                return result
            }
            17 -> { val state = p1 as v7_2
                val i = p5_2.a
                return true
            }
            18 -> { val input = p1 as j3.y_2
                j3.w_2.i(input)
                return result
            }
            19 -> { val obj = p1 as j3.y_2
                val i = j3.w_2.a
                val const = u_2.w
                obj as j3.k_2
                // Throws if the j3.y_2 passed in is not also a j3.k_2.
                obj.e(const, result)
                return result
            }
            20 -> { val n = p1 as p2_2
                val prop = f6_2.a
                return true
            }
            21 -> { val input = p1 as j3.y_2
                j3.w_2.f(input, 4)
                return result
            }
            22 -> { val receiver = p1 as j3.y_2
                return result
            }
            // The spec lasts 6000. Each value 90, 180, 270 and 360 is given two times, e.g. 90 at
            // 300 and 1500, so the value holds between them. Only the first entry gets f0_2.a set
            // through kf1.b.
            23 -> { val spec = p1 as i0_2
                spec.a = 6000
                val kf1 = spec.a(90.0f, 300)
                kf1.b = f0_2.a
                spec.a(90.0f, 1500)
                spec.a(180.0f, 1800)
                spec.a(180.0f, 3000)
                spec.a(270.0f, 3300)
                spec.a(270.0f, 4500)
                spec.a(360.0f, 4800)
                spec.a(360.0f, 6000)
                return result
            }
            24 -> { val n = p1 as h3_2
                return true
            }
            25 -> { val intermediate = p1 as j3.y_2
                val label = j3.w_2.a
                val else0 = u_2.l
                // The label array must have at least six entries, or this index throws.
                val other = label[5]
                else0.a(intermediate, true)
                return result
            }
            26 -> { val scope = p1 as r0_2
                val i = r9.a
                return result
            }
            27 -> { val intermediate = p1 as j3.y_2
                val pagerState = la_2.a_4
                return result
            }
            28 -> { val scope = p1 as j3.y_2
                j3.w_2.i(scope)
                return result
            }
            else -> { val scope = p1 as j3.y_2
                j3.w_2.i(scope)
                return result
            }
        }
    }

}
