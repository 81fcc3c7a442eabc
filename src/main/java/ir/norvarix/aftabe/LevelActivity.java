package ir.norvarix.aftabe;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.norvarix.aftabe.items.ItemStore;
import ir.norvarix.aftabe.items.ListItem;

/**
 * One level: its picture, an answer field with a check button, and a cheat that shows the answer.
 */
public class LevelActivity extends HomeActivity {
    /**
     * Coins a cheat costs on a level not yet solved.
     */
    static final int CHEAT_PRICE = 30;

    ListItem item;
    EditText answerField;
    TextView answerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        setupBackground();
        setupLayout();

        // A missing extra gives level 0.
        item = ItemStore.getItem(getIntent().getIntExtra("level", 0));
        // Square at panelWidth. LevelCache keeps one picture per level.
        item.load(this, (int) screenScale.panelWidth(), (ImageView) findViewById(R.id.level_picture));

        TextView sender = (TextView) findViewById(R.id.level_sender);
        sender.setTypeface(FontLoader.getTypeface(this));
        // Only a level a player sent has a sender; on other levels the line keeps its layout text.
        if (item.getSender() != null)
            sender.setText("ارسال کننده: " + item.getSender());

        answerField = (EditText) findViewById(R.id.answer_field);
        answerField.setTypeface(FontLoader.getTypeface(this));
        // These sizes must equal the preload's, or BitmapKey differs and the picture is decoded
        // again.
        setupPicture(answerField, R.drawable.answerbox, Dimensions.getAnswerBoxWidth(), Dimensions.getAnswerBoxHeight());

        Button check = (Button) findViewById(R.id.check_button);
        check.setTypeface(FontLoader.getTypeface(this));
        setupPicture(check, R.drawable.answerarrow, (int) Dimensions.getAnswerArrowWidth(), (int) Dimensions.getAnswerArrowHeight());
        check.setOnClickListener(new CheckClickListener(this));

        Button cheat = (Button) findViewById(R.id.cheat_button);
        cheat.setTypeface(FontLoader.getTypeface(this));
        // The cheat button is square, at the coin pack size.
        setupPicture(cheat, R.drawable.coin_30, (int) Dimensions.getCoinPackSize(), (int) Dimensions.getCoinPackSize());
        cheat.setOnClickListener(new CheatClickListener(this));

        answerText = (TextView) findViewById(R.id.answer_text);
        answerText.setTypeface(FontLoader.getTypeface(this));
    }

    // Sizes the view and puts the splash's preloaded picture behind it.
    @SuppressWarnings("deprecation")
    private void setupPicture(View view, int drawable, int width, int height) {
        view.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapLoader.load(this, drawable, width, height)));
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    void checkAnswer() {
        // Spaces and dots are ignored in the comparison; letter order still counts.
        if (item.matches(answerField.getText().toString())) {
            // solve commits before finish, so the box's onResume already sees the next level open.
            item.solve(preferences);
            Toast.makeText(this, "آفرین! درست حدس زدی.", Toast.LENGTH_SHORT).show();
            // Back to the box, where the next level is now open.
            finish();
        } else
            Toast.makeText(this, "نه، این نیست! دوباره امتحان کن.", Toast.LENGTH_SHORT).show();
    }

    void cheat() {
        // Once shown, the answer is not paid for again.
        if (answerText.length() > 0)
            return;
        // Free on a solved level; otherwise refused when the coins don't reach the price.
        if (!item.isSolved(preferences) && !CoinStore.trySpendCoins(CHEAT_PRICE, preferences)) {
            Toast.makeText(this, "سکه\u200cهایت کافی نیست. از فروشگاه سکه بخر.", Toast.LENGTH_LONG).show();
            // Opens the coin panel so the player can buy coins.
            findViewById(R.id.coin_panel).setVisibility(View.VISIBLE);
            return;
        }
        // Refreshed even when the cheat was free and the count is unchanged.
        CoinStore.showCoins((TextView) findViewById(R.id.coins_count_text_view), preferences);
        // Each dot in the answer becomes a line break in the shown text.
        answerText.setText(item.getAnswer().replace('.', '\n'));
    }
}
