/*
 * Builds the feedback form in code and mirrors its two fields into FeedbackViewModel, whose submit
 * is driven with the AppApi that Hilt_FeedbackFragment sets during attach. Edits flow one way:
 * every keystroke writes the view model's LiveData, and the fields are seeded from it only when
 * the view is created, so a draft survives rotation and process recreation. The view model answers
 * through two LiveData values: message, shown once as a toast and then cleared, and sent, which
 * closes the host activity.
 */
package com.cookie.base.page

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import api.AppApi
import dagger.hilt.android.AndroidEntryPoint
import display.DensityUtil
import permission.PermissionHelper

/**
 * The feedback page: a text, an optional contact and a submit button. Once the server has the
 * feedback the page thanks the user and closes.
 */
@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Set through setAppApi by Hilt_FeedbackFragment.inject during onAttach, before the view and
     * its button exist; reading it before attach throws, as for any unset lateinit.
     */
    lateinit var appApi: AppApi

    /**
     * Scoped to this fragment and built by the Hilt factory from
     * getDefaultViewModelProviderFactory, which supplies its SavedStateHandle.
     */
    val viewModel by viewModels<FeedbackViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, reused for the root padding and the gap above each control.
        val padding = DensityUtil.dpToPx(16)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(padding, padding, padding, padding)

        val title = TextView(context)
        title.text = "意见反馈"
        title.textSize = 18f
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.setTextColor(Color.BLACK)
        root.addView(title)

        val textInput = EditText(context)
        textInput.hint = "请输入您的意见或建议"
        textInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        textInput.minLines = 5
        textInput.gravity = Gravity.TOP or Gravity.START
        // Seeded before the listener is added, so this setText does not echo back into the view
        // model.
        textInput.setText(viewModel.text.value)
        textInput.doAfterTextChanged { viewModel.text.value = it?.toString().orEmpty() }
        root.addView(textInput, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.topMargin = padding })

        val contactInput = EditText(context)
        contactInput.hint = "联系方式（选填）"
        contactInput.isSingleLine = true
        contactInput.setText(viewModel.contact.value)
        contactInput.doAfterTextChanged { viewModel.contact.value = it?.toString().orEmpty() }
        root.addView(contactInput, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.topMargin = padding })

        val submit = Button(context)
        submit.text = "提交"
        submit.setOnClickListener { viewModel.submit(appApi) }
        root.addView(submit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.topMargin = padding })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // The application context, so the thanks still shows after the page has closed.
                PermissionHelper.showToast(requireContext().applicationContext, message)
                // Clearing after the toast stops a new observer, such as the one added after
                // rotation, from showing the same message again.
                viewModel.message.value = null
            }
        }
        // Finishes the whole host activity rather than just removing this fragment.
        viewModel.sent.observe(viewLifecycleOwner) { sent ->
            if (sent) activity?.finish()
        }
    }
}
