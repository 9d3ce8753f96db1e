// Stand-in for androidx AppCompatActivity under the name activity.CompatActivity (see
// AppCompatActivity); compat.CompatActivity's user imports this one.
package activity;

import e.h;

public class CompatActivity extends h {
}
