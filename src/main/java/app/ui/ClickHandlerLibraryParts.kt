package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.mediarouter.app.x_2
import app.camera.util.ProgressTag
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Library roles R8 merged into ClickHandler, moved here as they were: a declared onClick method (0), a guarded
// startActivity (1) and the media router's progress tag (2), with the constructors they used. Out of the build:
// x_2 is a media router internal no served library publishes. ClickHandler keeps the stitch scissors (3 long, 4 wide).
class ClickHandlerLibraryParts : View.OnClickListener
{

    public override fun onClick(v:View)
    {
        val a:Any? = first
        val b:Any? = second
        when (kind)
        {
            0    ->
                try
                {
                    b as Method; a as Context
                    b.invoke(a)
                }
                catch (nope:IllegalAccessException)
                {
                    throw IllegalStateException("Could not execute non-public method for android:onClick", nope)
                }
                catch (oops:InvocationTargetException)
                {
                    throw IllegalStateException("Could not execute method for android:onClick", oops)
                }

            1    ->
                try
                {
                    a as Context; b as Intent
                    a.startActivity(b)
                }
                catch (oops:ActivityNotFoundException)
                {
                }

            2    ->
            {
                val con:x_2 = a as x_2
                val tag:ProgressTag = b as ProgressTag
                con.e.q.x = tag
                tag.select()
                con.b.visibility = 4
                con.c.visibility = View.VISIBLE
            }
        }
    }

    val first:Any?
    val second:Any?
    val kind:Int

    constructor(first:Any?, second:Any?, kind:Int)
    {
        this.first = first
        this.second = second
        this.kind = kind
    }

    constructor(second:Method?, first:Context?)
    {
        this.kind = 0
        this.second = second
        this.first = first
    }
}
