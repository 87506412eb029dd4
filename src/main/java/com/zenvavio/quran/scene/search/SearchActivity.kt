/*
 * Hilt-injected screen that draws edge to edge and shows the ActivitySearch2Binding layout;
 * viewBinding is set only in onCreate, so reading it earlier throws.
 */
package com.zenvavio.quran.scene.search

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.zenvavio.quran.databinding.ActivitySearch2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

  lateinit var viewBinding: ActivitySearch2Binding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enableEdgeToEdge()

    viewBinding = ActivitySearch2Binding.inflate(layoutInflater)
    setContentView(viewBinding.root)
  }

}
