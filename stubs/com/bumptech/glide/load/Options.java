// Stand-in for Glide's decode Options; a type only.
package com.bumptech.glide.load;

public final class Options {
}
