package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.mediarouter.app.x_2
import androidx.recyclerview.widget.RecyclerView
import app.camera.edit.PuzzleData
import app.camera.edit.PuzzleItem
import app.camera.edit.PuzzleState
import app.camera.edit.PuzzleStateItem
import app.camera.util.ProgressTag
import app.collage.drawing.GridViewHolder
import app.collage.drawing.ScissorsCell
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ClickHandler : View.OnClickListener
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
                }
                catch (oops:InvocationTargetException)
                {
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

            3    ->
            {
                a as PuzzleState
                val id:Int = v.id
                val vh:ScissorsCell = b as ScissorsCell
                val pos:Int = vh.mode
                val idx:Int = pos + 1
                when (id)
                {
                    2131362371    ->
                    {
                        val items:ArrayList<PuzzleStateItem> = a.items
                        if (a.selectedIndex >= 0 && pos < items.size)
                        {
                            val selectedIndex:Int = a.selectedIndex
                            if (pos != selectedIndex)
                            {
                                this.refreshNeighbors(selectedIndex)
                                a.selectedIndex = -1
                            }
                        }
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            val item:PuzzleStateItem = items[pos]
                            item.state = 0
                            item.frontValue = 0
                            item.backValue = item.defaultValue
                            val back:Int = item.backValue
                            item.previousValue = 0
                            item.currentValue = back
                            item.animated = false
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleStateItem = items[idx]
                            item.frontValue = 0
                            item.backValue = item.defaultValue
                            val back:Int = item.backValue
                            item.previousValue = 0
                            item.currentValue = back
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                        }
                    }

                    2131362370    -> this.refreshNeighbors(pos)

                    2131362372    ->
                    {
                        val items:ArrayList<PuzzleStateItem> = a.items
                        if (pos >= 0 && pos < items.size)
                        {
                            if (a.selectedIndex >= 0 && pos < items.size)
                            {
                                val selectedIndex:Int = a.selectedIndex
                                if (pos != selectedIndex)
                                {
                                    this.refreshNeighbors(selectedIndex)
                                }
                            }
                            a.selectedIndex = pos
                            val selected:PuzzleStateItem = items[pos]
                            selected.state = 1
                            a.pendingIndex = -1
                            val sel:PuzzleStateItem = items[pos]
                            val backVal:Int = sel.backValue
                            sel.currentValue = backVal
                            sel.previousValue = sel.frontValue

                            val next:PuzzleStateItem = items[idx]
                            val nextBack:Int = next.backValue
                            next.currentValue = nextBack
                            next.previousValue = next.frontValue
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    2131362373    ->
                    {
                        val items:ArrayList<PuzzleStateItem> = a.items
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            val item:PuzzleStateItem = items[pos]
                            item.state = 0
                            item.frontValue = item.previousValue
                            item.backValue = item.currentValue
                            item.animated = true
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleStateItem = items[idx]
                            item.frontValue = item.previousValue
                            item.backValue = item.currentValue
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                            adapter.notifyItemChanged(idx)
                        }
                    }
                }
            }

            else ->
            {
                a as PuzzleData
                val id:Int = v.id
                val vh:GridViewHolder = b as GridViewHolder
                val pos:Int = vh.mode
                val idx:Int = pos + 1
                when (id)
                {
                    2131362371    ->
                    {
                        val items:ArrayList<PuzzleItem> = a.items
                        if (a.selectedIndex >= 0 && pos < items.size)
                        {
                            val selectedIndex:Int = a.selectedIndex
                            if (pos != selectedIndex)
                            {
                                this.refreshNeighbors(selectedIndex)
                                a.selectedIndex = -1
                            }
                        }
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            val item:PuzzleItem = items[pos]
                            item.state = 0
                            item.frontValue = 0
                            item.backValue = item.defaultValue
                            val back:Int = item.backValue
                            item.previousValue = 0
                            item.currentValue = back
                            item.animated = false
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleItem = items[idx]
                            item.frontValue = 0
                            item.backValue = item.defaultValue
                            val back:Int = item.backValue
                            item.previousValue = 0
                            item.currentValue = back
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                        }
                    }

                    2131362370    -> this.refreshNeighbors(pos)

                    2131362372    ->
                    {
                        val items:ArrayList<PuzzleItem> = a.items
                        if (pos >= 0 && pos < items.size)
                        {
                            if (a.selectedIndex >= 0 && pos < items.size)
                            {
                                val selectedIndex:Int = a.selectedIndex
                                if (pos != selectedIndex)
                                {
                                    this.refreshNeighbors(selectedIndex)
                                }
                            }
                            a.selectedIndex = pos
                            val selected:PuzzleItem = items[pos]
                            selected.state = 1
                            a.pendingIndex = -1
                            val sel:PuzzleItem = items[pos]
                            val backVal:Int = sel.backValue
                            sel.currentValue = backVal
                            sel.previousValue = sel.frontValue

                            val next:PuzzleItem = items[idx]
                            val nextBack:Int = next.backValue
                            next.currentValue = nextBack
                            next.previousValue = next.frontValue
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyDataSetChanged()
                        }
                    }

                    2131362373    ->
                    {
                        val items:ArrayList<PuzzleItem> = a.items
                        if (pos >= 0 && pos <= items.size - 1)
                        {
                            val item:PuzzleItem = items[pos]
                            item.state = 0
                            item.frontValue = item.previousValue
                            item.backValue = item.currentValue
                            item.animated = true
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(pos)
                        }
                        if (idx >= 0 && idx <= items.size - 1)
                        {
                            val item:PuzzleItem = items[idx]
                            item.frontValue = item.previousValue
                            item.backValue = item.currentValue
                            val adapter:RecyclerView.Adapter<*>? = a.adapter
                            adapter!!.notifyItemChanged(idx)
                            adapter.notifyItemChanged(idx)
                        }
                    }
                }
            }
        }
    }

    fun refreshNeighbors(position:Int)
    {
        val pos = position
        when (kind)
        {
            3    ->
            {
                val a = first as PuzzleState
                val items = a.items
                if (pos >= 0 && pos <= items.size - 1)
                {
                    val neighbor = items[pos]
                    neighbor.state = 0
                    neighbor.previousValue = neighbor.frontValue
                    neighbor.currentValue = neighbor.backValue
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(pos)
                }
                val idx = pos + 1
                if (idx >= 0 && idx <= items.size - 1)
                {
                    val neighbor = items[idx]
                    neighbor.previousValue = neighbor.frontValue
                    neighbor.currentValue = neighbor.backValue
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(idx)
                }
            }

            else ->
            {
                val a = first as PuzzleData
                val items = a.items
                if (pos >= 0 && pos <= items.size - 1)
                {
                    val neighbor = items[pos]
                    neighbor.state = 0
                    neighbor.previousValue = neighbor.frontValue
                    neighbor.currentValue = neighbor.backValue
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(pos)
                }
                val idx = pos + 1
                if (idx >= 0 && idx <= items.size - 1)
                {
                    val neighbor = items[idx]
                    neighbor.previousValue = neighbor.frontValue
                    neighbor.currentValue = neighbor.backValue
                    val adapter = a.adapter
                    adapter!!.notifyItemChanged(idx)
                }
            }
        }
    }

    val first:Any?
    val second:Any?
    val kind:Int

    constructor(first:PuzzleState?, second:ScissorsCell)
    {
        this.first = first
        this.second = second
        this.kind = 3
    }

    constructor(first:Any?, second:Any?, kind:Int)
    {
        this.first = first
        this.second = second
        this.kind = kind
    }

    constructor(first:PuzzleData?, second:GridViewHolder)
    {
        this.kind = 4
        this.first = first
        this.second = second
    }

    constructor(second:Method?, first:Context?)
    {
        this.kind = 0
        this.second = second
        this.first = first
    }
}
