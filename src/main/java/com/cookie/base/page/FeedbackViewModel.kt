/*
 * Holds the draft feedback in SavedStateHandle-backed LiveData that the fragment writes on each
 * edit, and posts it through an AppApi the caller passes in. Outcomes reach the page as two
 * LiveData values, a message and a sent flag.
 */
package com.cookie.base.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The feedback being written (kept across process recreation) and its sending.
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The empty default keeps the value non-null on first read, before any edit.
     */
    val text: MutableLiveData<String> = savedStateHandle.getLiveData("text", "")
    val contact: MutableLiveData<String> = savedStateHandle.getLiveData("contact", "")

    /** A message for the user, taken (set back to null) once shown. */
    val message = MutableLiveData<String?>()

    /** True once the server has recorded the feedback. */
    val sent = MutableLiveData(false)

    /**
     * Sends the text and contact through [api]. An empty text is refused with a message.
     */
    fun submit(api: AppApi) {
        // Trimmed so whitespace-only input counts as empty: "   " becomes "" and is refused
        // without a network call.
        val content = text.value.orEmpty().trim()
        if (content.isEmpty()) {
            message.value = "请输入反馈内容"
            return
        }
        viewModelScope.launch {
            try {
                val result = api.sendFeedback(content, contact.value.orEmpty().trim())
                // Only code 200 counts as recorded; any other code, or an exception below, leaves
                // sent false so the user can submit again.
                if (result.code == 200) {
                    message.value = "感谢您的反馈"
                    sent.value = true
                } else {
                    message.value = "提交失败，请稍后再试"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                message.value = "提交失败，请稍后再试"
            }
        }
    }
}
