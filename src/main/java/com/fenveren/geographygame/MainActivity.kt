/*
 * Builds the launch screen, where each of three buttons opens the start-game dialog for its own
 * target.
 */
package com.fenveren.geographygame

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.dialog.StartGameDialogFragment

/** The launcher: one button a target, each opening the start-game dialog for it. */
class MainActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    val targets = mapOf(
      R.id.mainCountries to "countries",
      R.id.mainCapitals to "capitals",
      R.id.mainContinents to "continents"
    )
    for ((id, target) in targets) {
      // The !! makes a button missing from activity_main fail at startup; each click builds a new
      // dialog that gets its target as the "target" argument.
      findViewById<Button>(id)!!.setOnClickListener {
        val dialog = StartGameDialogFragment()
        dialog.arguments = bundleOf("target" to target)
        dialog.show(supportFragmentManager, "start_game")
      }
    }
  }
}
