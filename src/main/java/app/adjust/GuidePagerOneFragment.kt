/*
 * Guide page whose only behavior is wiring the next button to a CollageClickDispatcher with code
 * 9; its click callback and data setup are empty.
 */
package app.adjust

import android.view.View
import app.adapters.CollageClickDispatcher
import app.ui2.BaseBindingFragment
import com.misator.camera.databinding.FragmentGuiDePagerOneBinding

class GuidePagerOneFragment : BaseBindingFragment<FragmentGuiDePagerOneBinding>() {


    override fun initView(view: View) {
        binding.nextButton.setOnClickListener(CollageClickDispatcher(9, this) )
    }

    override fun onClickListener(view: View) {
    }

    override fun initData() {
    }
}
