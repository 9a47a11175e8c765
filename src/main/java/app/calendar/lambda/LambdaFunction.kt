/*
 * Provides a single Function1 whose behaviour is chosen by the integer kind, through one when over
 * the argument. The secondary constructors ignore their arguments and only fix kind at 28 or 11.
 * The branches cover a TV-device check, building and loading banner ad views, logging ad loads,
 * reading integer rows from a statement, building a DrawState from a list, and small predicates.
 * Many other branches only cast the argument and return Unit. Any kind outside 0 to 28 takes the
 * else branch.
 */
package app.calendar.lambda

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.LocalContext
import ads.AdType
import app.coroutine.CoroutineStep
import app.db.query.DbQuery
import app.db.query.DrawState
import app.lambdas.Slot
import app.notify.NotifyConfig
import app.notify.NotifyParams
import app.text.save.TextLayoutInput
import app.ui.BannerAdListener
import buffers.ResultBuilder
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.dallavex.calendar2020.R
import content.ContentItem
import filter.FilterItem
import locals.LocalScope
import locals.Locals
import timber.log.Timber
import render.RenderScope
import results.Results
import scope.ScopeHandle
import semantics.PointerInputOwner
import sql.DbStatement
import steps.StepRequest

class LambdaFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * index and query are not stored, so this yields the same object as kind 28.
     */
    constructor(index: Int, query: DbQuery) : this(28)
    /**
     * params is not stored, so this yields the same object as kind 11.
     */
    constructor(params: NotifyParams) : this(11)

    /**
     * Each branch casts arg to its expected type first, so the wrong type throws
     * ClassCastException even where the branch then returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> true
            1 -> {
                // Reads the Context held in LocalContext for the given scope.
                val context = Locals.current(arg as LocalScope, LocalContext) as Context
                val packageManager = context.packageManager
                // TV devices (leanback) get a different value than the default
                if (packageManager.hasSystemFeature("android.software.leanback")) TrueValue.INSTANCE else FalseValue.DEFAULT
            }
            2 -> {
                arg as RenderScope
                FilterUtils.threshold
                Unit
            }
            3 -> {
                arg as FilterItem
                true
            }
            // True for every mode except 2.
            4 -> (arg as FilterItem).mode != 2
            5 -> {
                arg as Float
                Unit
            }
            6 -> {
                arg as TextLayoutInput
                Unit
            }
            7 -> {
                arg as PointerInputOwner
                Unit
            }
            8 -> {
                arg as TextLayoutInput
                Unit
            }
            9 -> {
                val context = arg as Context
                val ctx = context
                // Width -1 is MATCH_PARENT, and the height is 50dp converted to pixels. The ad
                // starts loading before the view is returned. Kinds 21 and 23 repeat these steps
                // with another unit string and listener argument, and they pass the context to the
                // view's constructor instead of a format.
                val adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID_1", MaxAdFormat.BANNER)
                adView.setListener(BannerAdListener(1))
                val heightInPixels = AppLovinSdkUtils.dpToPx(ctx, 50)
                adView.setLayoutParams(FrameLayout.LayoutParams(-1, heightInPixels))
                adView.loadAd()
                adView
            }
            10 -> {
                arg as MaxAdView
                // In Timber, this tag applies only to the next log call, so the two calls must
                // stay in this order.
                Timber.tag("ads")
                Timber.i("Max ads loaded")
                Unit
            }
            11 -> {
                arg as NotifyConfig
                TODO()
            }
            12 -> {
                arg as DbStatement
                Unit
            }
            // Advances the statement one row and returns whether a row was available.
            13 -> (arg as DbStatement).step()
            14 -> {
                val statement = arg as DbStatement
                val builder = ResultBuilder()
                // Collects column 0 of every remaining row. toInt keeps only the low 32 bits, so
                // 4294967297 becomes 1.
                while (statement.step()) {
                    builder.add(statement.getLong(0).toInt())
                }
                Results.build(builder)
            }
            15 -> {
                // Returns the argument unchanged.
                val slot = arg as Slot<*>
                slot
            }
            16 -> {
                arg as MaxAdView
                Timber.tag("ads")
                Timber.i("Max ads loaded")
                Unit
            }
            17 -> {
                val context = arg as Context
                // Builds a new view showing the launcher icon, and kind 18 sets the same icon on
                // an existing view.
                ImageView(context).also { imageView ->
                    imageView.setImageResource(R.mipmap.ic_launcher_round)
                }
            }
            18 -> {
                val imageView = arg as ImageView
                imageView.setImageResource(R.mipmap.ic_launcher_round)
                Unit
            }
            19 -> {
                arg as AdType
                Unit
            }
            20 -> {
                arg as ContentItem
                Unit
            }
            21 -> {
                val context = arg as Context
                val ctx = context
                val adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID_2", ctx)
                adView.setListener(BannerAdListener(3))
                val heightInPixels = AppLovinSdkUtils.dpToPx(ctx, 50)
                adView.setLayoutParams(FrameLayout.LayoutParams(-1, heightInPixels))
                adView.loadAd()
                adView
            }
            22 -> {
                arg as MaxAdView
                Timber.tag("ads")
                Timber.i("Max ads loaded")
                Unit
            }
            23 -> {
                val context = arg as Context
                val ctx = context
                val adView = MaxAdView("YOUR_BANNER_AD_UNIT_ID_3", ctx)
                adView.setListener(BannerAdListener(4))
                val heightInPixels = AppLovinSdkUtils.dpToPx(ctx, 50)
                adView.setLayoutParams(FrameLayout.LayoutParams(-1, heightInPixels))
                adView.loadAd()
                adView
            }
            24 -> {
                arg as MaxAdView
                Timber.tag("ads")
                Timber.i("Max ads loaded")
                Unit
            }
            // True only when the argument is null.
            25 -> arg == null
            26 -> {
                arg as Int
                null
            }
            27 -> {
                val values = arg as List<*>
                // The list needs at least two Number entries, or indexing throws. toInt truncates
                // toward zero, so [3, 4.7] gives DrawState(3, 4).
                val value1 = (values[0] as Number).toInt()
                val value2 = (values[1] as Number).toInt()
                DrawState(value1, value2)
            }
            28 -> {
                arg as ScopeHandle
                Unit
            }
            else -> {
                arg as StepRequest
                CoroutineStep.Done(true)
            }
        }
    }
}
