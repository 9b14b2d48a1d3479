/*
 * Robolectric tests that drive the signature pad, the signature and seal manager and the signature
 * picker popup with clicks and synthetic touch strokes. They then check the LitePal rows, the
 * stored PNG and the adapters' lists. Screens are reached the way the app reaches them: `open`
 * follows a TheRouter navigator, takes the intent it started from the shadow application and
 * builds that activity. The main looper is idled between steps so that work posted by clicks has
 * run before anything is asserted. Rows queried with `fileType=1` are the signatures and rows with
 * `fileType=2` are the seals.
 */
package com.base.base.other.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.base.base.R
import com.base.base.databinding.ActivityCreateSignBinding
import com.base.base.other.fragment.signseal.SealImageManagerFragment
import com.base.base.other.fragment.signseal.SignImageManagerFragment
import com.base.base.other.fragment.signseal.SignSealManagerFragment
import com.base.base.other.model.SignImageModel
import com.base.base.other.widget.SignImageListener
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Signatures and seals: drawn, stored, listed, deleted, through the screens that do it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pen's ink is read back from the stored PNG
class SignSealTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Polls every 10 ms, for at most 10 s, until the router can match a known route, so that
        // the routes built in the tests resolve; after the deadline the test goes on anyway.
        val deadline = System.currentTimeMillis() + 10_000
        while (matchRouteMap("http://mb.frag/MineFragment") == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /**
     * Runs the main looper's pending tasks, so that posted UI work and callbacks finish before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Follows a route as the app's callers do and opens the screen it starts. */
    private fun <T : Activity> open(navigator: Navigator, type: Class<T>): T {
        // Under Robolectric the navigation only records the start, so the intent is popped from
        // the shadow application and the activity is built from it; if nothing was started, the
        // null intent fails here.
        navigator.navigation(app)
        idle()
        val intent: Intent = shadowOf(app).nextStartedActivity
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views are measured and can receive touches.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    private fun stroke(view: View, vararg points: Pair<Float, Float>) {
        // All events share one down time; each point's event time is 16 ms after the one before.
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                // Index 0 is checked first, so a one-point stroke sends only DOWN, while five
                // points give DOWN at t, MOVE at t+16, t+32 and t+48, and UP at t+64.
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, x, y, 0))
        }
    }

    @Test
    fun drawnSignatureIsStoredWithItsInkAndHandedBackClearEmptiesThePad() {
        // Collects every model the screen hands back through the callback, so the test can check
        // it arrived exactly once.
        val handed = mutableListOf<SignImageModel>()
        val callback = object : SignImageListener {
            override fun onImageSelected(signImageModel: SignImageModel) { handed += signImageModel }
            override fun onReset() {}
        }
        val screen = open(
            TheRouter.build("http://xcframework/activity/CreateSignTextActivity").withObject("callback", callback),
            CreateSignTextActivity::class.java
        )
        val binding = screen.mViewBind as ActivityCreateSignBinding
        val pad = binding.paintView
        // The stroke coordinates reach 200 px, so the pad must be larger than that both ways for
        // them to land inside it.
        assertTrue(pad.width > 200 && pad.height > 200)
        stroke(pad, 40f to 60f, 80f to 90f, 130f to 120f, 180f to 160f, 200f to 170f)
        assertTrue(pad.hasStarted)
        // the paint tool: red pen, 4dp wide; what was drawn stays
        binding.paintTool.performClick()
        // The paint tool is added straight to the decor view, and the single child of that type is
        // taken from there; `single` fails if there is none or more than one.
        idle()
        val tool = (screen.window.decorView as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<com.base.base.other.widget.signtext.PaintToolView>().single()
        }
        // Position 1 in the tool's colour list is the one the next assertion expects to be red;
        // seek bar progress 4 is expected to become a 4 dp stroke width.
        tool.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tool.binding.seekBar.progress = 4
        assertEquals(android.graphics.Color.RED, pad.paintColor)
        assertEquals(com.blankj.utilcode.util.SizeUtils.dp2px(4f).toFloat(), pad.paint.strokeWidth)
        // `ushr 24` keeps only the alpha byte; (130, 120) is a vertex of the first stroke, so a
        // non-zero alpha means its ink survived the tool change.
        assertTrue(pad.bitmap.getPixel(130, 120) ushr 24 != 0)
        // Drawn after the tool change, so this stroke is the red one checked at (120, 260) in the
        // saved PNG.
        stroke(pad, 40f to 250f, 120f to 260f, 200f to 270f)
        binding.completeSign.performClick()
        idle()

        // Completing must store exactly one signature row, hand that same row to the callback and
        // finish the screen.
        val saved = LitePal.where("fileType=1").find(SignImageModel::class.java)
        assertEquals(1, saved.size)
        assertEquals(listOf(saved[0].id), handed.map { it.id })
        assertTrue(screen.isFinishing)
        val png = java.io.File(saved[0].filePath).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(pad.width, png.width)
        // ink along the stroke, none far from it
        assertTrue(png.getPixel(130, 120) ushr 24 != 0)
        // Zero alpha near the far corner means the background was saved transparent, not filled.
        assertEquals(0, png.getPixel(pad.width - 5, pad.height - 5) ushr 24)
        // OR-ing in 0xFF shl 24 forces the alpha to full, so only the RGB of the anti-aliased ink
        // is compared with red.
        assertEquals(android.graphics.Color.RED, png.getPixel(120, 260) or (0xFF shl 24))

        // Opened without a callback; this part only checks that delete empties the pad.
        val again = open(TheRouter.build("http://xcframework/activity/CreateSignTextActivity"), CreateSignTextActivity::class.java)
        val pad2 = (again.mViewBind as ActivityCreateSignBinding).paintView
        stroke(pad2, 40f to 60f, 130f to 120f, 200f to 170f)
        (again.mViewBind as ActivityCreateSignBinding).deleteIm.performClick()
        assertTrue(!pad2.hasStarted)
        assertEquals(0, pad2.bitmap.getPixel(130, 120) ushr 24)
    }

    private fun manager() = open(TheRouter.build("http://xcframework/activity/SignSealManagerActivity"), SignSealManagerActivity::class.java)

    /**
     * Finds the manager's one attached fragment of type T; `single` fails when it is missing or
     * doubled.
     */
    private inline fun <reified T> SignSealManagerActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun signatureCreatedFromTheManagersEmptyListShowsUpThere() {
        val screen = manager()
        val signs = screen.page<SignImageManagerFragment>()
        assertTrue(signs.adapter.items.isEmpty())
        // With no rows, the adapter shows its empty-state view, and that view's create button
        // starts the pad.
        signs.adapter.stateView!!.findViewById<View>(R.id.to_create)!!.performClick()
        idle()
        val pad = shadowOf(app).nextStartedActivity.let { Robolectric.buildActivity(CreateSignTextActivity::class.java, it).setup().get() }
        val binding = pad.mViewBind as ActivityCreateSignBinding
        stroke(binding.paintView, 40f to 60f, 130f to 120f, 200f to 170f)
        binding.completeSign.performClick()
        idle()
        val saved = LitePal.where("fileType=1").find(SignImageModel::class.java).single()
        // the add tile first, then the signature
        assertEquals(listOf(0L, saved.id), signs.adapter.items.map { it.id })
    }

    @Test
    fun selectedSealIsDeletedFromTheSealsAndTheAllTab() {
        // The file holds a single byte; only its path goes into the two rows, one seal ("2") and
        // one signature ("1").
        val png = java.io.File(app.filesDir, "seal.png").apply { writeBytes(byteArrayOf(1)) }
        SignImageModel().apply { filePath = png.path; fileType = "2" }.save()
        SignImageModel().apply { filePath = png.path; fileType = "1" }.save()
        val screen = manager()
        val seals = screen.page<SealImageManagerFragment>()
        val all = screen.page<SignSealManagerFragment>()
        // The all tab lists both rows, while the seals tab lists its leading tile plus the one
        // seal.
        assertEquals(2, all.adapter.items.size)
        assertEquals(2, seals.adapter.items.size) // add tile + seal
        assertEquals(View.GONE, seals.mViewBind.bottomDelete.visibility)
        // Position 1 is the seal, after the leading tile; selecting it is what shows the delete
        // bar.
        seals.mViewBind.imageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(View.VISIBLE, seals.mViewBind.bottomDelete.visibility)
        seals.mViewBind.bottomDelete.performClick()
        idle()
        // Deleting removes only the seal row; the signature row and the all tab's copy of it stay.
        assertTrue(LitePal.where("fileType=2").find(SignImageModel::class.java).isEmpty())
        assertEquals(1, LitePal.where("fileType=1").find(SignImageModel::class.java).size)
        // After the delete, the seals adapter is expected to be completely empty, the leading tile
        // included.
        assertTrue(seals.adapter.items.isEmpty())
        assertEquals(listOf("1"), all.adapter.items.map { it.fileType })
        assertFalse(all.mViewBind.bottomDelete.visibility == View.VISIBLE)
    }

    @Test
    fun signaturePickerHandsOnATapDeletesAfterALongPressAndAddOpensTheManager() {
        val png = java.io.File(app.filesDir, "sign.png").apply { writeBytes(byteArrayOf(1)) }
        val sign = SignImageModel().apply { filePath = png.path; fileType = "1" }.also { it.save() }
        SignImageModel().apply { filePath = png.path; fileType = "2" }.save()
        // A bare AppCompatActivity hosts the popup; `use` closes the controller when the block
        // ends.
        Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().use { controller ->
            val picked = mutableListOf<Long>()
            val picker = com.base.base.other.widget.SignTextSelectView(controller.get())
            picker.onCallBack = object : SignImageListener {
                override fun onImageSelected(signImageModel: SignImageModel) { picked += signImageModel.id }
                override fun onReset() {}
            }
            com.lxj.xpopup.XPopup.Builder(controller.get()).asCustom(picker).show()
            idle()
            val list = picker.binding.recyclerView
            // Only the signature row is listed; the seal row with fileType "2" is left out.
            assertEquals(1, list.adapter!!.itemCount) // signatures only
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(listOf(sign.id), picked)
            // The long press switches the rows to delete mode.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
            // The list is measured and laid out again at its current size, so its rows are laid
            // out anew before position 0 is looked up.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            // In delete mode a tap deletes the row instead of handing it on, so `picked` stays
            // unchanged and the signature row is gone.
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(listOf(sign.id), picked)
            assertTrue(LitePal.where("fileType=1").find(SignImageModel::class.java).isEmpty())
            // The picker's layout opens the manager screen; only the started component's class
            // name is checked.
            picker.binding.layout.performClick()
            idle()
            assertEquals(SignSealManagerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
