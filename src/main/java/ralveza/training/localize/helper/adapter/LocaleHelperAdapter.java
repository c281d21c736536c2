/*
 * Shows a list of Language entries as rows with an optional flag, a name and a check mark, and
 * keeps exactly one row marked as selected when the user taps. The adapter holds the list it was
 * given and changes each Language's selected flag in place, so the caller's list and the adapter
 * always agree. A tap finds the current selection, swaps the flags, asks RecyclerView to rebind
 * only the two affected rows with a payload, then hands the new choice to the ItemListener.
 */
package ralveza.training.localize.helper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.R;
import ralveza.training.localize.helper.core.LocaleDataFlag;
import ralveza.training.localize.helper.model.Language;

public class LocaleHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Payloads are matched by identity (==), so only this exact object triggers the partial
     * rebind.
     */
    private static String ITEM_SELECTION_PAYLOAD = "item_selection_payload";

    private ItemListener itemListener;
    private List<Language> language = new ArrayList<>();
    private LocaleDataFlag localeDataFlag = new LocaleDataFlag();
    /**
     * Index of the selected row, refreshed both by bind and by the scan in the click handler;
     * starts at 0.
     */
    private int prePositionLanguageSelected = 0;

    public LocaleHelperAdapter(List<Language> language, ItemListener itemListener) {
        this.language = language;
        this.itemListener = itemListener;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;

        languageViewHolder.bind(language.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language,
                parent, false);
        return new LanguageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position, @NonNull List<Object> payloads) {
        // With no payload, the base class falls back to the two-argument onBindViewHolder, which
        // does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                // A partial rebind still calls the full bind, which refreshes the flag, the name
                // and the check mark together.
                if (object == ITEM_SELECTION_PAYLOAD) {
                    LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                    languageViewHolder.bind(language.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return language.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView flagIcon;
        public final AppCompatTextView nameText;
        public final AppCompatImageView checkBox;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            flagIcon = (AppCompatImageView) itemView.findViewById(R.id.ivFlagItemLanguage);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.tvNameLanguage);
            checkBox = (AppCompatImageView) itemView.findViewById(R.id.cbItemLanguage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The scan stops at the first selected row; if none is selected, the index
                    // keeps the value left by an earlier bind or click.
                    for (int i = 0; i < language.size(); i++) {
                        if (language.get(i).isSelected()) {
                            prePositionLanguageSelected = i;
                            break;
                        }
                    }
                    // Tapping the row that is already selected changes nothing and does not notify
                    // the listener.
                    if (prePositionLanguageSelected == getAdapterPosition()) {
                        return;
                    }
                    Language language1 = language.get(getAdapterPosition());
                    language1.setSelected(true);

                    // prePositionLanguageSelected is taken from the data above; if no row is
                    // selected, row 0 is the one deselected.
                    Language language2 = language.get(prePositionLanguageSelected);
                    language2.setSelected(false);

                    // Example: rows 0 to 3 with row 1 selected, tap row 3: the scan gives 1, row 3
                    // is set, row 1 is cleared, and only rows 1 and 3 are rebound.
                    notifyItemChanged(prePositionLanguageSelected, ITEM_SELECTION_PAYLOAD);
                    notifyItemChanged(getAdapterPosition(), ITEM_SELECTION_PAYLOAD);

                    itemListener.onItemClickListener(language.get(getAdapterPosition()));
                }
            });
        }

        public final void bind(Language language) {
            // The lookup maps a language code to a drawable id; without a mapping the flag is
            // GONE, so the name shifts into its space.
            if (localeDataFlag.get(language.getLanguageCode()) != null) {
                flagIcon.setVisibility(View.VISIBLE);
                flagIcon.setImageResource(localeDataFlag.get(language.getLanguageCode()));
            } else {
                flagIcon.setVisibility(View.GONE);
            }

            nameText.setText(language.getName());

            if (language.isSelected()) {
                // Rebinding a selected row keeps the stored index in step with the data.
                prePositionLanguageSelected = getAdapterPosition();
            }
            // INVISIBLE rather than GONE keeps the check mark's space, so row widths match whether
            // or not a row is selected.
            checkBox.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);

        }
    }
}
