// Stand-in for androidx AppCompatActivity under its shrunk name e.h (see AppCompatActivity).
package e;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
