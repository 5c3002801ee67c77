/*
 * Base fragment that inflates its view binding by reflection, throttles clicks and fixes the setup
 * order for subclasses. onCreateView reads the binding class from the subclass's generic type and
 * calls its static inflate method, then onViewCreated wires clicks through ViewClick and calls
 * initView and then initData. A click reaches onClickListener only after a per-view minimum
 * interval has passed since the last accepted click.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.camera.util2.StringDecoder
import binding.BindingHolder
import com.misator.camera.R
import com.misator.camera.base.ViewClick
import d6.LazyFactory
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindingFragment<VB : BindingHolder> : Fragment(), View.OnClickListener {
    lateinit var binding: VB

    // 上次点击事件
    var lastClickTime: Long = 0

    init {
        // Created at construction; the result is not kept
        LazyFactory.create(ProgressHudFactory.ONE_FACTORY)
    }

    abstract fun onClickListener(view: View)
    /**
     * Example: with the default 200 ms interval and a last accepted click at 1000, a click at 1150
     * is dropped and one at 1250 passes; the first click passes because lastClickTime starts at 0.
     */
    final override fun onClick(view: View) {
        val currentTime: Long = System.currentTimeMillis()
        val tag = view.getTag(R.id.interval_time)
        val intervalTime: Long
        if (tag != null) {
            // A tag stored under R.id.interval_time must be a Long, otherwise this cast throws.
            intervalTime = tag as Long
        } else {
            intervalTime = 200L
        }

        if (currentTime - lastClickTime > intervalTime) {
            // 更新上次点击事件
            lastClickTime = System.currentTimeMillis()
            onClickListener(view)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 获得子类泛型实例，创建binding来初始化视图
        val type: Type = javaClass.getGenericSuperclass()
        // The direct superclass must carry the binding type argument; a deeper subclass without
        // its own type argument makes this cast fail.
        val clazz: Class<VB> = (type as ParameterizedType).getActualTypeArguments().get(0) as Class<VB>
        // first throws if the binding class has no static method taking (LayoutInflater,
        // ViewGroup, boolean).
        val method: Method = clazz.declaredMethods.first { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)) }
        binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 控件默认绑定借口
        ViewClick.init(this, view)
        //初始化view
        initView(view)
        //初始化数据
        initData()
    }

    abstract fun initView(view: View)
    abstract fun initData()
}
