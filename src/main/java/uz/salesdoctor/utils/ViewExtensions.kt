package uz.salesdoctor.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateView(@LayoutRes layout: Int): View =
        LayoutInflater.from(context).inflate(layout, this, false)
