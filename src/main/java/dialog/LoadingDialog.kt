/*
 * A title-less Dialog showing the loading layout over a transparent window background; getInstance
 * builds a new dialog on each call.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.Fragment
import com.pelnonia.ztmhjl.databinding.DialogLoadingBinding

/**
 * Loading dialog (dialog_loading: an icon and a message).
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        // requestWindowFeature must come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Clears the default dialog frame, so only the layout's own background shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        @JvmStatic
        fun getInstance(fragment: Fragment): LoadingDialog = LoadingDialog(fragment.requireContext())
    }
}
