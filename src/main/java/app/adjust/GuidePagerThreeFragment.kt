/*
 * Guide page whose only behavior is wiring the start button to a CollageClickDispatcher with code
 * 10; its click callback and data setup are empty.
 */
package app.adjust

import android.view.View
import app.adapters.CollageClickDispatcher
import app.ui2.BaseBindingFragment
import com.misator.camera.databinding.FragmentGuiDePagerThreeBinding

class GuidePagerThreeFragment : BaseBindingFragment<FragmentGuiDePagerThreeBinding>() {
    override fun initView(view: View) {
        binding.startButton.setOnClickListener(CollageClickDispatcher(10, this) )
    }

    override fun onClickListener(v: View) {
    }

    override fun initData() {
    }
}
