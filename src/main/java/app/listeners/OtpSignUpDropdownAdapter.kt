/*
 * Spinner adapter for NewOTPSignUpDropdownAcitivty whose entry 0 is a hint. In the drop-down, row
 * 0 is drawn in the hint colour and every other row in dark blue, and isEnabled keeps row 0 from
 * being selected.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.robin.owyfj.R

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty

class OtpSignUpDropdownAdapter(val activity: NewOTPSignUpDropdownAcitivty, list: ArrayList<String?>) :
    ArrayAdapter<String?>(activity, R.layout.spinner_item, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base adapter inflates or reuses a spinner_item row; the cast assumes that layout's
        // root is a TextView.
        val v = super.getDropDownView(position, convertView, parent)
        val tv = v as TextView
        // Both branches set a colour because a recycled convertView keeps whatever colour it last
        // had.
        if (position == 0) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return v
    }

    // The first entry is a hint and cannot be picked
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
