package com.pelnonia.ztmhjl.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyboardBean(
    val author: String,
    val author_img: String,
    val author_uid: Int,
    val cname: String,
    val decs:String,
    val duration: Int,
    val format:String,
    val hot: Int,
    val id: Int,
    val name: String,
    val phone_img_url: String,
    val resolution:String,
    val size:Int,
    val time:String,
    val video_url: String
):Parcelable

//format	String	视频格式
//time	String	上传时间
//resolution	String	视频分辨率
//size	Int	视频大小
//duration	Int	视频时长
//decs	String	视频简介
