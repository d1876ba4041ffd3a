package app.ui

import android.animation.ValueAnimator
import app.databinding.FragmentFinanceMainHomeBinding
import app.view.ProgressHolder
import com.tornevo.core.fragment.MarketFragmentFinance
import java.util.Objects

// Shared animator listener; [type] selects which target it updates
class AnimatorUpdateHandler(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Types 0 and 1 both scroll the container to the animated value, which requires an Int
     * animator, as from ValueAnimator.ofInt, or the cast throws.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val fragment = target as MarketFragmentFinance
                val binding : FragmentFinanceMainHomeBinding = fragment.binding
                binding.nestedScroll.scrollTo(0, animator.animatedValue as Int)
                return
            }
            1 -> {
                val fragment = target as MarketFragmentFinance
                val binding : FragmentFinanceMainHomeBinding = fragment.binding
                binding.nestedScroll.scrollTo(0, animator.animatedValue as Int)
                return
            }
            else -> {
                // The target must be a ProgressHolder. The value is read as Float, so this type
                // needs a float animator; it becomes the holder's progress.
                val holder = target as ProgressHolder
                Objects.requireNonNull(holder)
                holder.progress = animator.getAnimatedValue() as Float
            }
        }
    }
}
