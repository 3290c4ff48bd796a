/*
 * Runs a multiple-choice quiz screen that shows a flag and four answer buttons, for countries,
 * capitals or continents, each with a random variant. onCreate reads the level, the target mode
 * and a JSON array of questions from the launching intent, builds the binding, wires the buttons
 * to listener objects and calls loadQuestion. Each question starts a 3 s coroutine that may show
 * the level-unlocked alert. onAnswerSelected cancels that coroutine, scores the choice, tints the
 * buttons, takes a life on a wrong answer and posts the end-level runnable 1 s later. Network, ad
 * and dialog callbacks feed into the lives count, the extra-life button, ad loading and finishing
 * the activity.
 */
package com.fenveren.geographygame.ui.activities.gameboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.fenveren.geographygame.R
import config.GameSettings
import data.CountryData
import databinding.GameboardModeOptionsBinding
import ui.dialog.endlevel.DialogEndLevelFragment
import app.gameboard.AdBannerLoader
import app.gameboard.ButtonTintResetRunnable
import app.gameboard.EndLevelDialogRunnable
import app.gameboard.GameBoardAdCallback
import app.gameboard.NextLevelRunnable
import app.gameboard.RewardedAdClickListener
import app.gameboard.SelectModeClickListener
import app.gameboard.SelectModeOneClickListener
import app.gameboard.SelectModeThreeClickListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.SelectModeTwoClickListener
import model.QuestionItem
import network.NetworkMonitor
import network.NetworkStateListener
import utils.play

class GameBoardModeOptions : AppCompatActivity(), NetworkStateListener, GameBoardAdCallback,
    DialogEndLevelFragment.Listener {

  /**
   * Assigned in onCreate before any other method reads it, so every later method relies on
   * onCreate having run first.
   */
  lateinit var binding: GameboardModeOptionsBinding
  lateinit var rootView: ConstraintLayout
  lateinit var networkCallback: NetworkMonitor
  @JvmField val settings: GameSettings = GameSettings()

  private val gson = Gson()
  @JvmField
  var level: Int = 0
  /**
   * Selects the title, the answer field that is compared and the layout. Values other than the six
   * handled names leave the title empty and score nothing.
   */
  lateinit var target: String
  @JvmField
  val questions = ArrayList<QuestionItem>()
  @JvmField
  var currentIndex = 0
  @JvmField
  var selectedButton: Button? = null

  @JvmField
  var successCount = 0
  @JvmField
  var failCount = 0

  @JvmField
  var lives = 3

  @JvmField
  var canUnlock = true

  /**
   * Upper bound given to the disabled seek bar in onCreate.
   */
  private val progressMax = 200

  /**
   * Starts as an empty Job, so the first onAnswerSelected can cancel it before any question
   * coroutine has been launched.
   */
  private var job: Job = Job()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val inflater = layoutInflater.inflate(R.layout.gameboard_mode_options, null, false)

    // Every view of the layout must be present, otherwise report the missing id
    fun <T : View> requireChild(id: Int): T =
      inflater.findViewById<T>(id)
        ?: throw NullPointerException(
          "Missing required view with ID: " + inflater.resources.getResourceName(id)
        )

    // The inflated root is the layout's ConstraintLayout, which also becomes the content view.
    val rootLayout = inflater as ConstraintLayout
    val adViewContainer = requireChild<FrameLayout>(R.id.gbMOAdViewContainer)
    val alert = requireChild<LinearLayout>(R.id.gbMOAlert)
    // Views not passed to the binding are still looked up, so a layout without them fails here at
    // creation rather than later.
    requireChild<ImageView>(R.id.gbMOAlertImg)
    val alertText = requireChild<TextView>(R.id.gbMOAlertText)
    requireChild<ConstraintLayout>(R.id.gbMOContainer)
    val country = requireChild<TextView>(R.id.gbMOCountry)
    val flag = requireChild<ImageView>(R.id.gbMOFlag)
    val levelText = requireChild<TextView>(R.id.gbMOLevel)
    requireChild<ConstraintLayout>(R.id.gbMOLevelContainer)
    val levelCount = requireChild<TextView>(R.id.gbMOLevelCount)
    val life1 = requireChild<ImageView>(R.id.gbMOLife1)
    val life2 = requireChild<ImageView>(R.id.gbMOLife2)
    val life3 = requireChild<ImageView>(R.id.gbMOLife3)
    requireChild<LinearLayout>(R.id.gbMOLifesContainer)
    val moreLife = requireChild<ConstraintLayout>(R.id.gbMOMoreLife)
    requireChild<ImageView>(R.id.gbMOMoreLifeImg)
    requireChild<ImageView>(R.id.gbMOMoreLifeImg2)
    requireChild<TextView>(R.id.gbMOMoreLifeText)
    val opt1 = requireChild<Button>(R.id.gbMOOpt1)
    val opt2 = requireChild<Button>(R.id.gbMOOpt2)
    val opt3 = requireChild<Button>(R.id.gbMOOpt3)
    val opt4 = requireChild<Button>(R.id.gbMOOpt4)
    val optionsTable = requireChild<TableLayout>(R.id.gbMOOptionsTable)
    val scoreboardFails = requireChild<LinearLayout>(R.id.gbMOScoreboardFails)
    val scoreboardFailsCount = requireChild<TextView>(R.id.gbMOScoreboardFailsCount)
    requireChild<ImageView>(R.id.gbMOScoreboardFailsImg)
    val scoreboardSuccesses = requireChild<LinearLayout>(R.id.gbMOScoreboardSuccesses)
    val scoreboardSuccessesCount = requireChild<TextView>(R.id.gbMOScoreboardSuccessesCount)
    requireChild<ImageView>(R.id.gbMOScoreboardSuccessesImg)
    val seekBar = requireChild<SeekBar>(R.id.gbMOSeekBar)
    val title = requireChild<TextView>(R.id.gbMOTitle)

    binding = GameboardModeOptionsBinding(
      rootLayout,
      adViewContainer,
      alert,
      alertText,
      country,
      flag,
      levelText,
      levelCount,
      life1,
      life2,
      life3,
      moreLife,
      opt1,
      opt2,
      opt3,
      opt4,
      optionsTable,
      scoreboardFails,
      scoreboardFailsCount,
      scoreboardSuccesses,
      scoreboardSuccessesCount,
      seekBar,
      title
    )

    rootView = rootLayout

    setContentView(rootView)

    // Each option button gets its own listener class. The more-life button opens the rewarded-ad
    // flow through its listener.
    binding.gbMOOpt1.setOnClickListener(SelectModeClickListener(this))
    binding.gbMOOpt2.setOnClickListener(SelectModeOneClickListener(this))
    binding.gbMOOpt3.setOnClickListener(SelectModeTwoClickListener(this))
    binding.gbMOOpt4.setOnClickListener(SelectModeThreeClickListener(this))
    binding.gbMOMoreLife.setOnClickListener(RewardedAdClickListener(this))
    networkCallback = NetworkMonitor(this, this)

    val intent = intent

    // Calling toString on a missing "target" extra yields the text "null", which matches no mode.
    level = intent.getIntExtra("level", INITIAL_STATE)

    val jsonDataPath =
      intent.getStringExtra("target")

    target = jsonDataPath.toString()

    // Gson parses the extra as an array of QuestionItem, which is then appended to the existing
    // list.
    questions.addAll(
        gson.fromJson(
          intent.getStringExtra("countries_data").toString(),
          Array<QuestionItem>::class.java
        )
    )

    val questionText = when (target) {
      "countries", "random_countries" -> {
        getString(R.string.question_countries)
      }

      "capitals", "random_capitals" -> {
        getString(
          R.string.question_capitals
        )
      }

      "continents", "random_continents" -> {
        getString(
          R.string.question_continents
        )
      }

      else -> {
        ""
      }
    }

    binding.gbMOTitle.text = questionText

    // The random modes hide the level label, and the other modes show it, for example "Level 4"
    // with level 4 (assuming level_title reads "Level").
    if (target == "random_countries" || target == "random_capitals" || target == "random_continents")
      binding.gbMOLevel.visibility = View.GONE
    else {
      binding.gbMOLevel.text = getString(R.string.level_title) + " " + level.toString()
    }

    // Capital and continent questions show the country name above the options. Country questions
    // guess the name itself, so the label stays hidden.
    if (target == "capitals" || target == "random_capitals") {
      binding.gbMOCountry.visibility = View.VISIBLE

    } else if (target == "continents" || target == "random_continents") {
      binding.gbMOCountry.visibility = View.VISIBLE

    } else {
      // Without a country label the options table is anchored below the flag
      val layoutParams =
        binding.gbMOOptionsTable.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.topToBottom = binding.gbMOFlag.id
      layoutParams.startToStart = rootView.left
      layoutParams.endToEnd = rootView.right
      layoutParams.bottomToBottom = rootView.bottom
      // Asks for a new layout pass so the changed constraints take effect.
      binding.gbMOOptionsTable.requestLayout()

    }

    // The bar is display-only: it is disabled, so the user cannot drag it, and it starts empty.
    binding.gbMOSeekBar.isEnabled = false
    binding.gbMOSeekBar.max = progressMax
    binding.gbMOSeekBar.progress = 0

    // Shows the first question, using currentIndex as it stands (0 unless changed before this
    // call).
    loadQuestion()

  }

  override fun onStart() {
    super.onStart()
    // Takes the system service through the monitor's context, so that context must support it.
    val connectivityManager =
      networkCallback.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val builder = NetworkRequest.Builder()
    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
    builder.addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    // Registered in onStart and removed in onStop, so network events reach this activity only
    // while it is visible.
    connectivityManager.registerNetworkCallback(builder.build(), networkCallback.callback)
  }

  override fun onStop() {
    super.onStop()
    val connectivityManager =
      networkCallback.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivityManager.unregisterNetworkCallback(networkCallback.callback)
  }

  @SuppressLint("SetTextI18n")
  fun loadQuestion() {

    // Progress label such as "3 - 10" when currentIndex is 2 of 10 questions.
    val qc = (currentIndex + 1).toString() + " - " + questions.size.toString()
    binding.gbMOLevelCount.text = qc

    // Flag images are read from assets under flags/ using the item's flagPath.
    val inputStream = this.assets.open("flags/${questions[currentIndex].flagPath}")
    val bitmap = BitmapFactory.decodeStream(inputStream)
    // The stream is closed only after decoding, since BitmapFactory reads from it.
    inputStream.close()

    val roundedDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
    roundedDrawable.cornerRadius = 20f

    binding.gbMOFlag.setImageDrawable(roundedDrawable)

    // Capital and continent questions both show the country name as the prompt.
    if(target == "capitals" || target == "random_capitals")
      binding.gbMOCountry.text = questions[currentIndex].name
    else if(target == "continents" || target == "random_continents") {
        binding.gbMOCountry.text = questions[currentIndex].name
    }

    binding.gbMOOpt1.text =
      questions[currentIndex].options[0]
    binding.gbMOOpt2.text =
      questions[currentIndex].options[1]
    binding.gbMOOpt3.text =
      questions[currentIndex].options[2]
    binding.gbMOOpt4.text =
      questions[currentIndex].options[3]

    // Re-enables the buttons that onAnswerSelected disabled for the previous question.
    setOptionsEnabled(true)

    // The job is stored so that onAnswerSelected can cancel it. An answer within 3 s therefore
    // skips the unlock check for this question.
    job = lifecycleScope.launch {
      delay(3000)
      showLevelUnlocked()
    }

  }

  suspend fun showLevelUnlocked() {
    // The bounds check keeps the list access in range. The alert appears only when the entry at
    // index level is already marked unlocked.
    if (this.level < CountryData.levels.size && CountryData.levels[this.level].unlocked
    ) {
      notifyLevelUnlocked(this)
    }
  }

  companion object {
    const val INITIAL_STATE = 0

    /**
     * The unlock alert without showLevelUnlocked's check: the notification sound and the alert for
     * 2.3 s. No further unlock alert is launched in this run. Java calls it with a continuation.
     */
    @JvmStatic
    suspend fun notifyLevelUnlocked(activity: GameBoardModeOptions) = with(activity) {

      canUnlock = false

      play(this,
        R.raw.notification)

      binding.gbMOAlertText.text = getString(
        R.string.level_unlocked
      )
      binding.gbMOAlert.visibility = View.VISIBLE
      val alertAnim =
        AnimationUtils.loadAnimation(
          this,
          R.anim.level_unlocked_anim
        )
      binding.gbMOAlert.startAnimation(alertAnim)

      delay(2300)
      binding.gbMOAlert.visibility = View.INVISIBLE
    }
  }

  fun onAnswerSelected(index: Int?) {

    // Stops the pending 3 s unlock check.
    job.cancel()

    answerCount = 0

    // Disabled at once so that repeated taps cannot score the same question twice.
    setOptionsEnabled(false)

    // A null or out-of-range index keeps the previous selectedButton, and its text is the one
    // judged below.
    selectedButton = when(index) {
      0 -> binding.gbMOOpt1
      1 -> binding.gbMOOpt2
      2 -> binding.gbMOOpt3
      3 -> binding.gbMOOpt4
      else -> selectedButton
    }

    selectedButton?.startAnimation(AnimationUtils.loadAnimation(this,
      R.anim.button_anim
    ))

    // With no button ever selected, this is the text "null", which is scored as a wrong answer.
    val selected = selectedButton?.text.toString()
    if (target == "countries" || target == "random_countries") {
      if (selected != questions[currentIndex].name) {
        failCount++
        play(this,
          R.raw.fail)
        binding.gbMOScoreboardFails.startAnimation(AnimationUtils.loadAnimation(
          this,
          R.anim.success_fail_anim
        ))
        binding.gbMOScoreboardFailsCount.text = failCount.toString()
        // A wrong answer costs one life. A right answer leaves lives unchanged.
        updateLives(0)

      } else {
        successCount++
        play(this,
          R.raw.success)
        binding.gbMOScoreboardSuccesses.startAnimation(AnimationUtils.loadAnimation(
          this,
          R.anim.success_fail_anim
        ))
        binding.gbMOScoreboardSuccessesCount.text = successCount.toString()
      }

    } else if (target == "capitals" || target == "random_capitals") {

      if (selected != questions[currentIndex].capital) {
        failCount++
        play(this, R.raw.fail)
        binding.gbMOScoreboardFails.startAnimation(AnimationUtils.loadAnimation(
          this,
          R.anim.success_fail_anim
        ))
        binding.gbMOScoreboardFailsCount.text = failCount.toString()
        updateLives(0)
      } else {
        successCount++
        play(this, R.raw.success)
        binding.gbMOScoreboardSuccesses.startAnimation(AnimationUtils.loadAnimation(
          this,
          R.anim.success_fail_anim
        ))
        binding.gbMOScoreboardSuccessesCount.text = successCount.toString()
      }

    } else if (target == "continents" || target == "random_continents") {

      if (selected != questions[currentIndex].continent) {
        failCount++
        play(this, R.raw.fail)
        binding.gbMOScoreboardFails.startAnimation(AnimationUtils.loadAnimation(
          this,
          R.anim.success_fail_anim
        ))
        binding.gbMOScoreboardFailsCount.text = failCount.toString()
        updateLives(0)
      } else {
        successCount++
        play(this, R.raw.success)
        binding.gbMOScoreboardSuccesses.startAnimation(AnimationUtils.loadAnimation(
          this,
          R.anim.success_fail_anim
        ))
        binding.gbMOScoreboardSuccessesCount.text = successCount.toString()
      }

    }

    // Button tints are shown only for a real tap index. Scoring above happens either way.
    if (index != null) {

      lateinit var correctButton: Button
      var incorrectButton: Button? = null

      // The correct slot is the position of the expected answer among the options. Example for a
      // countries question with options [Peru, Chile, Spain, Italy] and name Spain: correctIndex
      // is 2. A tap on index 0 then tints opt3 green and opt1 red.
      val correctIndex = when (target) {
        "countries", "random_countries" -> {
          questions[currentIndex].options.indexOf(
            questions[currentIndex].name
          )
        }

        "capitals", "random_capitals" -> {
          questions[currentIndex].options.indexOf(
            questions[currentIndex].capital
          )
        }

        "continents", "random_continents" -> {
          questions[currentIndex].options.indexOf(
            questions[currentIndex].continent
          )
        }

        else -> {
          0
        }
      }

      if (index != correctIndex) {
        when (correctIndex) {
          0 -> correctButton = binding.gbMOOpt1
          1 -> correctButton = binding.gbMOOpt2
          2 -> correctButton = binding.gbMOOpt3
          3 -> correctButton = binding.gbMOOpt4
        }
        incorrectButton = selectedButton!!
      } else {
        // On a correct tap, only the chosen button turns green, and incorrectButton stays null.
        correctButton = selectedButton!!
      }

      correctButton.backgroundTintList =
        ColorStateList.valueOf(
          getColor(
            R.color.light_green
          )
        )

      incorrectButton?.backgroundTintList =
        ColorStateList.valueOf(
          getColor(
            R.color.red
          )
        )

      // The tints are cleared 1 s later by the runnable given both buttons.
      Handler(Looper.getMainLooper()).postDelayed(
        ButtonTintResetRunnable(
          correctButton,
          incorrectButton
        ), 1000
      )

    }

    // Posted for every answer, tapped or not, after the same 1 s delay as the tint reset.
    Handler(Looper.getMainLooper()).postDelayed(
      EndLevelDialogRunnable(
        this
      ), 1000
    )

  }

  /**
   * Showing also requires fewer than 3 lives and an existing GameSettings.instance. Hiding always
   * happens.
   */
  fun setMoreLifeVisible(visible: Boolean) {
    if (visible) {
      if (lives < 3 && GameSettings.instance != null) {
        binding.gbMOMoreLife.visibility = View.VISIBLE
        val moreLifeAnim =
          AnimationUtils.loadAnimation(this, R.anim.button_more_life_anim)
        binding.gbMOMoreLife.startAnimation(moreLifeAnim)
      }
    } else
      binding.gbMOMoreLife.visibility = View.INVISIBLE
  }

  /**
   * State 0 removes a life, 1 adds one, and any other value only refreshes the icons. Example:
   * lives 3 with state 0 gives 2, so life1 and life2 are opaque and life3 is dimmed to 0.3, the
   * more-life button is offered and life2 animates.
   */
  fun updateLives(state: Int) {
    if (state == 0)
      lives--
    else if (state == 1)
      lives++

    when (lives) {
      // With no lives left, every icon is dimmed and no extra-life offer is made from here.
      0 -> {
        binding.gbMOLife1.alpha = 0.3f
        binding.gbMOLife2.alpha = 0.3f
        binding.gbMOLife3.alpha = 0.3f
      }

      1 -> {
        binding.gbMOLife1.alpha = 1.0f
        binding.gbMOLife2.alpha = 0.3f
        binding.gbMOLife3.alpha = 0.3f
        setMoreLifeVisible(true)
      }

      2 -> {
        binding.gbMOLife1.alpha = 1.0f
        binding.gbMOLife2.alpha = 1.0f
        binding.gbMOLife3.alpha = 0.3f
        setMoreLifeVisible(true)
      }

      // A full count does not offer the more-life button, and setMoreLifeVisible would refuse
      // anyway at 3.
      3 -> {
        binding.gbMOLife1.alpha = 1.0f
        binding.gbMOLife2.alpha = 1.0f
        binding.gbMOLife3.alpha = 1.0f
      }
    }

    val lifeAnimation = AnimationUtils.loadAnimation(this, R.anim.life_anim)

    lateinit var bindingAnimation: View

    // The animated icon is the one matching the new count, so a change to 1 animates life1.
    when (lives) {
      1 -> bindingAnimation = binding.gbMOLife1
      2 -> bindingAnimation = binding.gbMOLife2
      3 -> bindingAnimation = binding.gbMOLife3
    }

    // At zero no icon is picked, so the animation is skipped.
    if (lives != 0)
      bindingAnimation.startAnimation(lifeAnimation)

  }

  /**
   * Enables or disables all four option buttons together.
   */
  fun setOptionsEnabled(enabled: Boolean) {
    binding.gbMOOpt1.isEnabled = enabled
    binding.gbMOOpt2.isEnabled = enabled
    binding.gbMOOpt3.isEnabled = enabled
    binding.gbMOOpt4.isEnabled = enabled
  }

  override fun onConnectionLost(context: Context) {
    // The banner loader is posted to the main looper, so view work runs on the UI thread whatever
    // thread reports the change.
    Handler(Looper.getMainLooper()).post(AdBannerLoader(this))
  }

  override fun attach(context: Context) {
    // Grants one life and hides the offer so the same extra life cannot be claimed twice.
    updateLives(1)
    binding.gbMOMoreLife.visibility = View.INVISIBLE
  }

  override fun release() {
    // Offers the button again, still subject to the checks in setMoreLifeVisible.
    setMoreLifeVisible(true)
  }

  override fun onExit() {
    finish()
  }

  override fun onConnectionAvailable(context: Context) {
    // Posted to the main thread like onConnectionLost.
    Handler(Looper.getMainLooper()).post(NextLevelRunnable(this))
  }

  /**
   * Within this class it is only written, set to zero by onAnswerSelected.
   */
  var answerCount = 0

}
