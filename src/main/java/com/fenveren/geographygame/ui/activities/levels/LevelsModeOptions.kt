package com.fenveren.geographygame.ui.activities.levels

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.levels.GenerateLevelsContinuation
import app.levels.LevelsRepository
import com.fenveren.geographygame.R
import com.fenveren.geographygame.ui.activities.gameboard.GameBoardModeOptions
import data.CountryData
import json.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The 25 rounds of the target (extra "target"): a button a round, locked rounds disabled. */
class LevelsModeOptions : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_levels)
  }

  // Made again whenever the screen comes back, so a finished round shows its score and unlocks.
  override fun onResume() {
    super.onResume()
    val target = intent.getStringExtra("target").toString()
    lifecycleScope.launch {
      // The rounds read the databases, which Room refuses on the main thread.
      val rounds = withContext(Dispatchers.IO) {
        GenerateLevelsContinuation(LevelsRepository(), "options", target).generateLevels()
      }
      CountryData.levels = rounds
      val list = findViewById<LinearLayout>(R.id.levelsList)!!
      list.removeAllViews()
      for (round in rounds) {
        val button = Button(this@LevelsModeOptions)
        // The number, and the best score once the round was played.
        button.text = round.score?.let { "${round.level}  (${it.successes})" } ?: round.level.toString()
        button.isEnabled = round.unlocked
        button.setOnClickListener {
          val intent = Intent(this@LevelsModeOptions, GameBoardModeOptions::class.java)
          intent.putExtra("level", round.level)
          intent.putExtra("target", round.target)
          intent.putExtra("countries_data", JsonConverter().toJson(round.countries))
          startActivity(intent)
        }
        list.addView(button)
      }
    }
  }
}
