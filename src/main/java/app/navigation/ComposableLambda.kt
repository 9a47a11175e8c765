/*
 * Runs one of four composable bodies chosen by lambdaIndex, with captured and extra holding that
 * body's values and the four invoke parameters carrying the caller's arguments. Index 0 builds the
 * memorable-day event screen from a view model, keeping each callback stored and rebuilding it
 * only when its input check is true. Index 1 renders one paged blog post as a news card, and index
 * 2 forwards to DayContent. Any other index renders a month header with ContentLambda content.
 * Every branch casts its inputs, so a value of the wrong type throws ClassCastException instead of
 * being skipped.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.EventIntentLauncher
import app.ui.NavigationAction
import app.alarm.BadeeDailyUsageUiState
import app.alarm.DayContent
import app.articles.ArticleClickAction
import app.calendar2.BlogPostEntity
import app.currency.ui.NewsItemCard
import app.drive.ui.ContentLambda
import app.events.ui.InitialMemorableDayState
import app.events.ui.MemorableDayUiState
import app.events.ui.MemorableDayViewModel
import app.events.ui.MyEventScreen
import app.format.formatDate
import timber.log.Timber
import app.logo.CalendarActionRunner
import java.time.LocalDate
import java.time.Month
import java.time.ZonedDateTime

/**
 * Each instance is bound to one branch through lambdaIndex. Branches ignore the parameters they
 * don't use; index 0, for example, reads only param3.
 */
class ComposableLambda(
    val lambdaIndex: Int,
    val captured: Any?,
    val extra: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?): Any? {
        when (lambdaIndex) {
            0 -> {
                // Branch 0 expects captured to be an r6.x_2 and extra a Context, and both feed the
                // callbacks below.
                val navController = captured as r6.x_2
                val context0 = extra as Context

                val composer0 = param3 as p1.o_2

                val empty0 = p1.n_2.a
                // Without an owner no view model can be obtained, so the branch fails with
                // IllegalStateException instead of going on.
                val owner0: ViewModelStoreOwner = n6.a_2.a(composer0)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val key0 = qb.g_2.C(owner0, composer0)
                // Owners that implement HasDefaultViewModelProviderFactory pass their own creation
                // extras. Any other owner gets m6.a_2.b.
                val extras0 =
                    if (owner0 is HasDefaultViewModelProviderFactory) owner0.defaultViewModelCreationExtras
                    else m6.a_2.b

                // The result is cast to MemorableDayViewModel, so an instance of any other class
                // throws here.
                val vm0 = m8.t_2.M(
                    MemorableDayViewModel::class,
                    owner0,
                    null,
                    key0,
                    extras0,
                    composer0
                ) as MemorableDayViewModel

                // InitialMemorableDayState is passed with vm0.uiState, and the holder's value is
                // cast to MemorableDayUiState further down.
                val uiStateHolder = p1.b_2.k(
                    vm0.uiState,
                    InitialMemorableDayState,
                    null,
                    composer0,
                    48, 2
                )
                val likedHolder = f7.y_2.u(vm0.state, composer0)
                val giftHolder = f7.y_2.s(vm0.interactor, false, composer0)

                val state0 = uiStateHolder.value as MemorableDayUiState
                // A holder value that is null or not a Boolean makes these casts throw.
                val isLiked = likedHolder.value as Boolean
                val isGift = giftHolder.value as Boolean

                val composerImpl = composer0 as p1.s_2

                // Each callback is remembered and recreated only when its captured value changes
                val navChanged0 = composerImpl.h(navController)
                // Apart from a true check, a callback is also built when the stored value is the
                // very empty0 object, and the new callback is then handed to l0.
                var onBack = composerImpl.O()
                if (navChanged0 || onBack === empty0) {
                    onBack = NavigationAction(navController, 14)
                    composerImpl.l0(onBack)
                }

                // The context0 check is repeated before each of the three context-based callbacks
                // instead of reusing one result. That way each block keeps its own check followed
                // by its own read.
                val contextChanged0 = composerImpl.h(context0)
                var onCalendar = composerImpl.O()
                if (contextChanged0 || onCalendar === empty0) {
                    onCalendar = CalendarActionRunner(context0, 4)
                    composerImpl.l0(onCalendar)
                }

                val contextChanged1 = composerImpl.h(context0)
                var onAddEvent = composerImpl.O()
                if (contextChanged1 || onAddEvent === empty0) {
                    onAddEvent = CalendarActionRunner(context0, 5)
                    composerImpl.l0(onAddEvent)
                }

                val contextChanged2 = composerImpl.h(context0)
                var onShare = composerImpl.O()
                if (contextChanged2 || onShare === empty0) {
                    onShare = EventIntentLauncher(context0, 6)
                    composerImpl.l0(onShare)
                }

                // onLink depends only on vm0, so a new view model instance rebuilds it even when
                // navController and context0 are unchanged.
                val vmChanged = composerImpl.h(vm0)
                var onLink = composerImpl.O()
                if (vmChanged || onLink === empty0) {
                    onLink = LambdaAdapter(vm0, 0)
                    composerImpl.l0(onLink)
                }

                // onGiftClick makes its own navController check instead of reusing the one made
                // for onBack. Both callbacks use NavigationAction and differ only in the integer
                // argument.
                val navChanged1 = composerImpl.h(navController)
                var onGiftClick = composerImpl.O()
                if (navChanged1 || onGiftClick === empty0) {
                    onGiftClick = NavigationAction(navController, 15)
                    composerImpl.l0(onGiftClick)
                }

                // Callbacks are cast to the arities MyEventScreen takes: onShare and onLink take
                // one argument, and the rest take none.
                MyEventScreen(
                    null,
                    state0,
                    isLiked,
                    isGift,
                    onBack as Function0<*>,
                    onCalendar as Function0<*>,
                    onAddEvent as Function0<*>,
                    onShare as Function1<*, *>,
                    onLink as Function1<*, *>,
                    onGiftClick as Function0<*>,
                    composerImpl,
                    0
                )
            }

            1 -> {
                val pagingItems0 = captured as x6.b_2<*>
                val onClick0 = extra as Function1<*, *>

                // param2 carries the item index; param1 isn't read in this branch.
                val index0 = param2 as Int
                val composer0 = param3 as p1.o_2
                var changed0 = param4 as Int

                // When bits 0x30 are clear, the index check fills them in: 32 if it returns true,
                // 16 otherwise.
                if ((changed0 and 0x30) == 0) {
                    changed0 = changed0 or (
                            if ((composer0 as p1.s_2).d(index0)) 32 else 16
                    )
                }

                // The body is skipped only when bits 0x80 and 0x10 are set and bit 1 is clear.
                // Example: changed0 of 128 with a false index check becomes 144, and 144 and 0x91
                // is 144, so shouldRun0 is false. A true check gives 160, which masks to 128, so
                // the body runs.
                val shouldRun0 = (changed0 and 0x91) != 144
                val skipFlag0 = changed0 and 1

                val thisComposer = composer0 as p1.s_2

                if (thisComposer.R(skipFlag0, shouldRun0)) {
                    // get marks the item as requested, sends Paging the access hint and reads the
                    // loaded item; an index outside the items throws IndexOutOfBoundsException. A
                    // null post (a placeholder) leaves an empty group.
                    val post = pagingItems0[index0] as BlogPostEntity?
                    Timber.d(post?.title)

                    if (post != null) {
                        // The post path and the placeholder path each open with a0 and their own
                        // constant, and both then reach the shared q(false) call.
                        thisComposer.a0(252270305)

                        // published must include a zone or offset, or parse throws
                        // DateTimeParseException.
                        val time = ZonedDateTime.parse(post.published).toLocalDateTime()
                        val formattedDate = formatDate(time)
                        val title = post.title
                        // The first label becomes the category and the remaining labels become the
                        // tags. Labels [News, Tech, AI] give category News and tags [Tech, AI],
                        // while an empty list gives an empty category and no tags.
                        val category = post.labels.firstOrNull().orEmpty()
                        val tags = post.labels.drop(1)
                        val imageUrl = post.thumbnailUrl

                        // Kotlin's infix or on Booleans doesn't short-circuit, so both the
                        // onClick0 check and the post check run on every pass.
                        val invalid = thisComposer.f(onClick0) or thisComposer.h(post)
                        var onClick = thisComposer.O()
                        if (invalid || onClick === p1.n_2.a) {
                            onClick = ArticleClickAction(0, onClick0, post)
                            thisComposer.l0(onClick)
                        }

                        NewsItemCard(
                            title,
                            category,
                            tags,
                            imageUrl,
                            formattedDate,
                            onClick as () -> Unit
                        )
                    } else {
                        thisComposer.a0(245416143)
                    }
                    thisComposer.q(false)
                    return Unit
                }
                // Reached when R returns false, so neither the item read nor the Timber log runs.
                thisComposer.U()
                return Unit
            }

            2 -> {
                // Branch 2 only casts and forwards: captured is the usage state, extra is the
                // date, and all four parameters pass through in order.
                DayContent(
                    captured as BadeeDailyUsageUiState,
                    extra as LocalDate,
                    param1 as g0.s_2,
                    param2 as rg.a_2,
                    param3 as p1.o_2,
                    param4 as Int
                )
            }

            else -> {
                // Any lambdaIndex other than 0, 1 or 2, negative ones included, lands here and
                // expects a Month and a map entry.
                val month0 = captured as Month
                val entry0 = extra as Map.Entry<*, *>

                val scope0 = param1 as androidx.compose.foundation.lazy.a_2
                val composer0 = param3 as p1.o_2
                var changed0 = param4 as Int

                // When bits 6 are clear, the scope check fills them in: 4 if it returns true, 2
                // otherwise.
                if ((changed0 and 6) == 0) {
                    changed0 = changed0 or (
                            if ((composer0 as p1.s_2).f(scope0)) 4 else 2
                    )
                }

                // The call is skipped only with bits 0x80 and 0x02 set and bit 1 clear. Example:
                // changed0 of 128 with a false scope check becomes 130, which masks to 130, so the
                // call is skipped. A true check gives 132, which masks to 128, so the call runs.
                val shouldRun0 = (changed0 and 0x83) != 130
                val skipFlag0 = changed0 and 1

                val thisComposer = composer0 as p1.s_2

                if (thisComposer.R(skipFlag0, shouldRun0)) {
                    // The enum name is the constant as declared, for example JANUARY, and
                    // ContentLambda receives it together with the whole map entry.
                    val monthLabel = month0.name
                    j1.v8_2.a(
                        androidx.compose.foundation.lazy.a_2.b(scope0),
                        null,
                        (thisComposer.j(j1.j1_2.a) as j1.i1_2).n,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        x1.d_2.e(
                            -955150818,
                            ContentLambda(7, monthLabel, entry0),
                            thisComposer
                        ),
                        thisComposer,
                        12582912,
                        122
                    )
                } else {
                    thisComposer.U()
                }
                return Unit
            }
        }
        // Branches 0 and 2 fall through to here, while branch 1 and the last branch return on
        // their own.
        return Unit
    }
}
