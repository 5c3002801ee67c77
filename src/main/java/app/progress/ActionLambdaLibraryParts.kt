/*
 * Runs one zero-argument action on target, chosen by kind, and returns that action's value. The
 * value is a content length, a new NavInflater, a fully set-up NavController, a ChoosePhotoHelper
 * or a compiled SQL statement, or Unit for the loop, focus and toast kinds. Each branch casts
 * target to the one type it works on, so a kind and its target must be built as a pair; a wrong
 * pairing fails with ClassCastException when invoke runs. Any kind without its own branch, such as
 * 5 or 22, falls through to the SQL statement branch.
 */
package app.progress

// Kinds that R8 merged into ActionLambda and the app does not use, moved here as they were: the Net progress body's
// length (0), lifecycle and Navigation internals (1-4: NavController/NavHostFragment set-up), the camera library's
// focus callback (20), Room's statement compile (the else kind, built by database/query/SharedSQLiteStatement); and two
// app kinds that nothing constructs and whose classes the first commit lacks: 21 (ChoosePhotoHelper) and 28 (a toast
// through AdManagerProvider.toast). Out of the build (build-excluded.txt): the classes they name are library internals
// no served library publishes.

import A.AdManagerProvider
import F1.TaggedCallback
import F4.SharedSQLiteStatement
import U1.GridItemClickListener
import X1.ChoosePhotoHelper
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.P_2
import androidx.lifecycle.b0_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import androidx.navigation.k_2
import androidx.navigation.n_2
import app.camera.lambdas.CameraSettingsPopups
import com.misator.camera.GoldenEye2Impl
import com.misator.camera.activitys.ChoosePhotoActivity
import com.misator.camera.activitys.CollageActivity
import com.misator.camera.activitys.GalleryActivity
import com.misator.camera.activitys.HomeActivity
import com.misator.camera.activitys.MediaPreviewActivity
import com.misator.camera.activitys.MyWorksActivity
import com.misator.camera.activitys.PasswordActivity
import com.misator.camera.activitys.PrivateGalleryActivity
import com.misator.camera.activitys.SettingActivity
import com.misator.camera.databinding.DialogAntishakeBinding
import com.misator.camera.databinding.DialogEditNameBinding
import com.misator.camera.databinding.DialogFailedBinding
import com.misator.camera.databinding.DialogFinishAppBinding
import com.misator.camera.databinding.DialogFlashBinding
import com.misator.camera.databinding.DialogFocusingBinding
import com.misator.camera.databinding.DialogLoadingBinding
import com.misator.camera.databinding.DialogManualDocusBinding
import com.misator.camera.databinding.DialogMoreBinding
import com.misator.camera.databinding.DialogSaveTipsBinding
import com.misator.camera.databinding.DialogScoreBinding
import com.misator.camera.databinding.DialogSecretBinding
import com.misator.camera.databinding.DialogTimerBinding
import com.misator.camera.databinding.DoglogAlbumBinding
import com.misator.camera.databinding.DoglogExposureAddNewBinding
import com.misator.camera.dialogs.AlbumDialog
import com.misator.camera.dialogs.AntiShakeDialog
import com.misator.camera.dialogs.EditNameDialog
import com.misator.camera.dialogs.ExposureAddNewDialog
import com.misator.camera.dialogs.FailedDialog
import com.misator.camera.dialogs.FinishAppDialog
import com.misator.camera.dialogs.FlashDialog
import com.misator.camera.dialogs.FocusingDialog
import com.misator.camera.dialogs.LoadingDialog
import com.misator.camera.dialogs.ManualFocusDialog
import com.misator.camera.dialogs.MoreDialog
import com.misator.camera.dialogs.SaveTipsDialog
import com.misator.camera.dialogs.ScoreDialog
import com.misator.camera.dialogs.SecretDialog
import com.misator.camera.dialogs.TimerDialog
import com.drake.net.a_2
import com.shuyu.gsyvideoplayer.GSYVideoManager
import db.invalidation.DatabaseOpener
import app.camera.util2.StringDecoder
import kotlinx.coroutines.flow.r0_2
import app.shared.TaggedWrapper
import w.AppLogger
import kotlin.jvm.functions.Function0
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Being a Lambda of arity 0 and a Function0, an instance can go wherever a no-argument Kotlin
 * function is taken. Nothing runs until invoke, and each call repeats the action, so invoking kind
 * 4 twice builds two controllers.
 */
class ActionLambdaLibraryParts(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The entry argument is ignored; only state is kept, as the target of kind 3.
     */
    constructor(entry: k_2?, state: n_2?) : this(3, state)

    override fun invoke(): Any? = when (kind) {
        // Answers with the delegate body's own content length, so the wrapper reports exactly what
        // it wraps.
        0 -> (target as CountingRequestBody).delegate.contentLength()

        1 -> P_2.g(target as b0_2)

        2 -> (target as NavController).run {
            NavInflater(a, u)
        }

        3 -> (target as n_2).run {
            // Passes every entry yielded by (f.c as r0_2).f() to b, in iteration order; the cast
            // to Iterable<k_2> fails if that result holds something else.
            for (entry in (f.c as r0_2).f() as Iterable<k_2>) {
                b(entry)
            }
        }

        // Creates the host's NavController and restores its saved navigation state.
        4 -> (target as NavHostFragment).run {
            // Throws while the fragment has no context, so this branch may run only after the
            // fragment is attached.
            val attachedContext = context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController: NavController = NavHostController(attachedContext)
            if (this != navController.n) {
                val previousOwner = navController.n
                val observer = navController.r
                previousOwner?.lifecycle?.b(observer)
                navController.n = this
                lifecycle.a(observer)
            }
            val store = viewModelStore
            // The store may change only while g is empty; once g holds anything, a different store
            // throws instead of being swapped in.
            if (navController.o != AppLogger.getInstance(store)) {
                if (!navController.g.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                navController.o = AppLogger.getInstance(store)
            }
            val navigatorProvider = navController.u
            navigatorProvider.a(DialogFragmentNavigator(requireContext(), childFragmentManager))
            // An id of 0 or -1 (View.NO_ID) gives no usable container, so fragments go into the
            // navigation library's default container id instead.
            val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
            navController.u.a(FragmentNavigator(requireContext(), childFragmentManager, containerId))
            // Null on a first creation, so the restore block is skipped and the controller starts
            // empty; non-null after the fragment is re-created from saved state.
            val savedState = savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                // The class loader is set first so that the parcelables inside the bundle can be
                // unmarshalled with the app's classes.
                savedState.classLoader = attachedContext.classLoader
                navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.m
                backStackStates.clear()
                val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                val stackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                // The two arrays are matched by index, destIds[0] with stackIds[0] and so on; both
                // must be present, and stackIds needs at least as many items as destIds or the
                // index lookup throws.
                if (destIds != null && stackIds != null) {
                    var index = 0
                    for (destId in destIds) {
                        navController.l.put(destId, stackIds[index])
                        index++
                    }
                }
                val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    for (stateId in stateIds) {
                        // Each saved id names its own array, stored under the key with that id
                        // appended; a missing array skips the id, and the deque keeps the saved
                        // order.
                        val states = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                        if (states != null) {
                            val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                            for (parcelable in states) {
                                deque.add(parcelable as NavBackStackEntryState)
                            }
                            backStackStates.put(stateId, deque)
                        }
                    }
                }
                navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // Registers a provider under the same key, so the state read above is written out
            // again at the next save.
            savedStateRegistry.c("android-support-nav:fragment:navControllerState",
                androidx.activity.f_2(2, navController))
            // A graph id saved by an earlier instance wins over the one in the fragment's
            // arguments.
            val graphState = savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                n0 = graphState.getInt("android-support-nav:fragment:graphId")
            }
            savedStateRegistry.c("android-support-nav:fragment:graphId", androidx.activity.f_2(3, this))
            val graphId = n0
            val inflater = navController.B
            // Example: with no saved graph and arguments holding graphId 0, both checks are false
            // and the controller is returned without a graph. A saved id of 7 inflates that graph
            // with null start arguments.
            if (graphId != 0) {
                navController.o((inflater.value as NavInflater).b(graphId), null)
            } else {
                val args = arguments
                val startGraphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (startGraphId != 0) {
                    navController.o((inflater.value as NavInflater).b(startGraphId), startArgs)
                }
            }
            navController
        }

        20 -> (target as GoldenEye2Impl).run {
            val callback = onFocusChangedCallback
            // With no callback set the branch does nothing. Otherwise the callback must be a
            // GridItemClickListener whose action is a Function0, which is called only for its
            // effect.
            if (callback != null) {
                ((callback as GridItemClickListener).action as Function0<*>).invoke()
            }
            Unit
        }

        // Builds a new helper tied to this activity, with a TaggedWrapper of kind 22 and a
        // TaggedCallback of kind 20 both holding the activity, and returns it.
        21 -> (target as ChoosePhotoActivity).run {
            val helper = ChoosePhotoHelper(this, TaggedWrapper(22, this))
            helper.extraCallback = TaggedCallback(20, this)
            helper
        }

        28 -> (target as String).run {

            // Cancels the toast kept by the previous call, so quick repeats replace the message
            // rather than queue behind it; the new toast is kept for the next call to cancel.
            AdManagerProvider.toast?.cancel()
            val toast = Toast.makeText(a_2.a(), this, Toast.LENGTH_SHORT)
            AdManagerProvider.toast = toast
            toast?.show()
            Unit
        }

        else -> (target as SharedSQLiteStatement).run sql@{
            // createQuery supplies the SQL text. The two database checks run before the writable
            // database is opened, and the statement is compiled anew on each call.
            val sql = createQuery()
            val db = this.database as DatabaseOpener
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            db.openHelper.writableDatabase.compileStatement(sql)
        }
    }
}
