package utils

import android.content.Context
import util.Utils

/** Plays the raw sound [rawId] once, as [Utils.playSound] does. */
fun play(context: Context, rawId: Int) = Utils.playSound(context, rawId)
