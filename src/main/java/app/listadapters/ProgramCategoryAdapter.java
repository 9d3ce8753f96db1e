/*
 * Binds each program category and the shared ProgramHandler into its cell, then picks an image
 * source for the cell with Glide. The fragment's SharedPreferences decide between stored bytes and
 * a drawable resource. The byte branch turns off disk and memory caching wherever the request has
 * not already set them. The resource branch keys the load by app version and night mode, so a new
 * build or a theme switch does not reuse a cached image. Both branches need the fragment to be
 * attached and throw otherwise.
 */
package app.listadapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractProgramCategoryBinding;
import app.faq.ProgramCategoryFragment;

import com.pelbetor.amcare365.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import viewmodel.ProgramHandler;

import java.util.UUID;

import model.ProgramCategory;

/**
 * Shows program categories. Each image is decoded from a Base64 string stored under "<program>_img"
 * when that key exists; otherwise the bundled drawable is used.
 */
public final class ProgramCategoryAdapter extends ListAdapter<ProgramCategory, ProgramCategoryAdapter.CategoryViewHolder> {

  /**
   * Passed to every cell's binding, so all rows share one handler.
   */
  public ProgramHandler handler;
  /**
   * Supplies the SharedPreferences read on each bind and the activity that the Glide requests are
   * scoped to.
   */
  public ProgramCategoryFragment fragment;

  public ProgramCategoryAdapter(
      ProgramHandler handler, ProgramCategoryFragment fragment) {
    // Identity comparison: an equal but new category object counts as a different item.
    super(new DiffUtil.ItemCallback<ProgramCategory>() {
      @SuppressLint("DiffUtilEquals")
      @Override
      public boolean areItemsTheSame(ProgramCategory oldItem, ProgramCategory newItem) {
        return oldItem == newItem;
      }

      @Override
      public boolean areContentsTheSame(ProgramCategory oldItem, ProgramCategory newItem) {
        return oldItem == newItem;
      }
    });
    this.handler = handler;
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public final CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int typeKey) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    AbstractProgramCategoryBinding binding =
        DataBindingUtil.inflate(
            inflater, R.layout.cell_frag_program_category, parent,
            false);

    return new CategoryViewHolder(binding.getRoot(), binding);
  }

  @Override
  public final void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
    ProgramCategory category = getItem(position);
    holder.binding.setItem(category);
    holder.binding.setHandler(holder.adapter.handler);
    holder.binding.executePendingBindings();

    // The image source is chosen again on every bind, so a value stored later shows up as soon as
    // the row is rebound.
    SharedPreferences prefs = holder.adapter.fragment.prefs;
    RequestBuilder requestBuilder;
    // Only the presence of the program's image key selects this branch. Its value is not checked.
    if(prefs.contains(category.programName + "_img")) {

      FragmentActivity activity = holder.adapter.fragment.getActivity();
      // A detached fragment has no activity to scope the request to, so binding then throws a
      // NullPointerException with this message.
      if (activity == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a "
                + "Fragment where getActivity() returns null (which usually occurs when "
                + "getActivity() is called before the Fragment is attached or after the "
                + "Fragment is destroyed).");
      }
      // The request manager comes from the activity, so these loads follow the activity's
      // lifecycle.
      RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
      // Decodes with Base64.DEFAULT flags; a malformed string makes decode throw
      // IllegalArgumentException.
      byte[] decodedString = Base64.decode(holder.adapter.fragment.prefs.getString(category.programName + "_img",""), Base64.DEFAULT);
      requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
              .load(decodedString);
      // Default cache options for raw bytes, applied only where the request has none yet
      if (!BaseRequestOptions.isSet(requestBuilder.fields, 4)) {
        requestBuilder = requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
      }
      if (!BaseRequestOptions.isSet(requestBuilder.fields, 256)) {
        // The shared skip-memory-cache options are created once, on first use, and reused by every
        // later bind.
        if (RequestOptions.skipMemoryCacheTrueOptions == null) {
          RequestOptions memoryCacheOptions = new RequestOptions().skipMemoryCache(true);
          if (memoryCacheOptions.isLocked && !memoryCacheOptions.isAutoCloneEnabled) {
            throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
          }
          // With auto-clone and lock both set, any later change made through this shared instance
          // goes to a copy, so the shared object stays intact for other requests.
          memoryCacheOptions.isAutoCloneEnabled = true;
          memoryCacheOptions.isLocked = true;
          RequestOptions.skipMemoryCacheTrueOptions = memoryCacheOptions;
        }
        requestBuilder = requestBuilder.apply(RequestOptions.skipMemoryCacheTrueOptions);
      }

    }else {
      FragmentActivity activity = holder.adapter.fragment.getActivity();
      if (activity == null) {
        throw new NullPointerException("You cannot start a load on a not yet attached View or a "
                + "Fragment where getActivity() returns null (which usually occurs when "
                + "getActivity() is called before the Fragment is attached or after the "
                + "Fragment is destroyed).");
      }
      RequestManager requestManager = Glide.get(activity).requestManagerRetriever.get(activity);
      // Every category without a stored image shows this same drawable.
      Integer resourceId = R.drawable.test;
      RequestBuilder baseBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
      RequestBuilder resourceBuilder = baseBuilder.load(resourceId);
      Context context = baseBuilder.context;
      // Resource loads are keyed by the app version and the night mode
      String packageName = context.getPackageName();
      // Version keys are cached per package name in a shared map, so the package lookup only runs
      // on the first resource load.
      Key versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
      if (versionKey == null) {
        PackageInfo packageInfo;
        try {
          packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("AppVersionSignature",
                  new StringBuilder("Cannot resolve info for").append(context.getPackageName())
                  .toString(), e);
          packageInfo = null;
        }
        // If the package cannot be found, a random UUID serves as the version, so those loads
        // match no entry cached under a real version code.
        String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
        versionKey = new ObjectKey(version);
        // putIfAbsent keeps the first key stored. If another thread stored one first, that key is
        // used, so all loads share one signature.
        Key existingKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, versionKey);
        if (existingKey != null) {
          versionKey = existingKey;
        }
      }
      // Light and dark themes get separate cache entries.
      int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      // Example: dark mode gives UI_MODE_NIGHT_YES and light mode gives UI_MODE_NIGHT_NO, so the
      // same resource and version get two different signatures.
      AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
      requestBuilder = resourceBuilder.apply(new RequestOptions().signature(signature));

    }
    // Both branches end here, loading into the cell's image view. The new request replaces any
    // load still pending for that recycled view.
    requestBuilder.into(holder.binding.categoryImage);

  }

  /**
   * Lets bind code reach the adapter's handler and fragment through the holder.
   */
  public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public AbstractProgramCategoryBinding binding;
    final ProgramCategoryAdapter adapter;

    public CategoryViewHolder(@NonNull View itemView,
        AbstractProgramCategoryBinding binding) {
      super(itemView);
      this.adapter = ProgramCategoryAdapter.this;
      this.binding = binding;
    }
  }
}
