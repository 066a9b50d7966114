/*
 * Shows a fixed HomeFunction array in a RecyclerView. The FunctionLayout given at construction
 * picks one item layout for every row. Each row takes its icon and title from the function's icon
 * and title fields. The click listener is optional and set afterwards; a tap while it is null does
 * nothing.
 */
package app.codeword.cleanermaster.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.videodownloader.R;

import w2.HomeFunctions.FunctionLayout;
import w2.HomeFunctions.HomeFunction;

/** Lists home functions as icon and name, in a horizontal or a suggestion item layout. */
public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {

    public interface OnFunctionClickListener {
        void onFunctionClick(HomeFunction function);
    }

    private final HomeFunction[] functions;
    private final FunctionLayout layout;
    /**
     * Not final: it may be set, replaced or cleared at any time, and each tap reads the value
     * current at that moment, so rows bound earlier also use a new listener.
     */
    private OnFunctionClickListener listener;

    public FunctionAdapter(HomeFunction[] functions, FunctionLayout layout) {
        this.functions = functions;
        this.layout = layout;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any value other than HORIZOLTAL, null included, falls back to the suggestion layout.
        int itemLayout = layout == FunctionLayout.HORIZOLTAL
                ? R.layout.item_function_horizontal : R.layout.item_function_suggest;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeFunction function = functions[position];
        holder.icon.setImageResource(function.icon);
        holder.name.setText(function.title);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFunctionClick(function);
            }
        });
    }

    @Override
    public int getItemCount() {
        return functions.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Both item layouts must contain these two ids, because the holder looks them up the
            // same way for either one.
            icon = itemView.findViewById(R.id.iv_function_icon);
            name = itemView.findViewById(R.id.tv_function_name);
        }
    }
}
