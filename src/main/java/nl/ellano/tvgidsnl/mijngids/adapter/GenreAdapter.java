/*
 * Shows programs as rows with title, start time and image, each inflated from a view-binding
 * layout. The adapter keeps the caller's list by reference and creates one holder per row. On bind
 * it gives the holder the row's program, the whole list and the interaction callback. A row tap
 * forwards that program and list to the callback, if one was given.
 */
package nl.ellano.tvgidsnl.mijngids.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import nl.ellano.tvgidsnl.R;
import nl.ellano.tvgidsnl.data.DataManager;
import nl.ellano.tvgidsnl.data.model.Program;
import nl.ellano.tvgidsnl.databinding.LayoutGenreProgramBinding;
import nl.ellano.tvgidsnl.helper.DateUtils;
import nl.ellano.tvgidsnl.helper.PicassoWrapper;

public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreItemViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes only show once the adapter is
     * notified.
     */
    private List<Program> mItems;
    private LayoutInflater mInflater;
    private MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface;

    public GenreAdapter(Context context, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface, List<Program> items) {
        mInflater = LayoutInflater.from(context);
        this.mijnGidsInteractionInterface = mijnGidsInteractionInterface;
        this.mItems = items;
    }

    @Override
    public GenreItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutGenreProgramBinding binding = LayoutGenreProgramBinding.inflate(mInflater, parent, false);
        return new GenreItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenreItemViewHolder holder, int position) {
        // The full list goes along with the row's program so that a tap can give the receiver the
        // surrounding programs too.
        holder.bind(mItems.get(position), mItems, mijnGidsInteractionInterface);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class GenreItemViewHolder extends RecyclerView.ViewHolder {

        LayoutGenreProgramBinding binding;

        public GenreItemViewHolder(LayoutGenreProgramBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public void bind(Program program, List<Program> items, MijnGidsAdapter.MijnGidsInteractionInterface mijnGidsInteractionInterface) {
            binding.title.setText(program.getTitle());
            Calendar programTime = DataManager.getInstance().getNow();
            // The start time is a string of seconds, scaled here to milliseconds: "1700000000"
            // becomes 1700000000000. A non-numeric value makes parseLong throw.
            programTime.setTimeInMillis(Long.parseLong(program.getStartTime()) * 1000L);
            binding.time.setText(DateUtils.getFormattedDate(programTime.getTime(), DateUtils.getDAY_TIME_FORMAT(), false));
            // Clips the image to the view's outline so that it follows the shape of its
            // background.
            binding.image.setClipToOutline(true);

            if (!TextUtils.isEmpty(program.getImageUrl())) {
                PicassoWrapper.loadImage(binding.image, program.getImageUrl(), R.drawable.placeholder, true, false);
            } else {
                // Set explicitly because a recycled row would otherwise keep the previous
                // program's image.
                binding.image.setImageResource(R.drawable.placeholder);
            }

            // The listener captures this bind's program and list, so each rebind replaces it with
            // the current row's data.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mijnGidsInteractionInterface != null) {
                        mijnGidsInteractionInterface.onShowProgram(program, items);
                    }
                }
            });
        }

    }
}
