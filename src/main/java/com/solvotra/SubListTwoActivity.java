/*
 * Shows either a searchable list of subtopics or one HTML page from the app's assets, chosen by
 * the topic text passed in the launching intent's "url" extra. onCreate binds the views and sets
 * up the WebView. It then calls loadContent, which fills subItems or loads a page, and only after
 * that wraps subItems in a TextListAdapter and attaches the click listener and search watcher,
 * each built with this activity. openPageForTitle turns a subtopic title into an asset file name
 * and opens DetailsActivity with it. The Back key first steps back through WebView history before
 * leaving the screen.
 */
package com.solvotra;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import app.guide.SearchTextWatcher;
import app.guide.SubListTwoItemClickListener;
import app.guide.TextListAdapter;
import app.util.ViewTextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One screen serves every topic; the intent extra alone decides whether the list or the embedded
 * page is filled.
 */
public class SubListTwoActivity extends AppCompatActivity {


    /**
     * These fields are public and are assigned in onCreate, so they are null until it has run.
     */
    public ListView listView;
    public EditText searchField;

    public TextListAdapter adapter;
    /**
     * Shared list owned by this activity: loadContent refills it and the adapter created in
     * onCreate is built over it.
     */
    public ArrayList<String> subItems;
    public WebView webView;
    public CardView cardView;

    /**
     * subItems is created here so loadContent can clear it safely on its first call, before any
     * adapter exists.
     */
    public SubListTwoActivity() {
        subItems = new ArrayList<>();
    }

    /**
     * Matches the title without regard to case against a fixed chain and yields a bare asset file
     * name, not a full path. For example, "candida" matches "Candida" and gives "7.2.6.html". The
     * first match wins and no later branch is checked.
     */
    public void openPageForTitle(String title) {
        // This starting value never reaches startDetailsActivity, because every path either
        // assigns a file name or returns early.
        String url = "";
        if (title.equalsIgnoreCase("Acute Bacterial Rhino Sinusitis (ABRS)")) {
            url = "1.1.1.html";
        } else if (title.equalsIgnoreCase("Fungal Rhinosinusitis")) {
            url = "1.1.2.html";

        }else if (title.equalsIgnoreCase("Definitions")) {
            url = "1.3.1.html";
        }else if (title.equalsIgnoreCase("Etiology")) {
            url = "1.3.2.html";
        }else if (title.equalsIgnoreCase("Acute Osteomyelitis (<6 weeks)")) {
            url = "3.4.1.html";
        }else if (title.equalsIgnoreCase("Chronic osteomyelitis (>6 weeks)")) {
            url = "3.4.2.html";
        }else if (title.equalsIgnoreCase("Native valve endocarditis")) {
            url = "5.1.html";
        }else if (title.equalsIgnoreCase("Prosthetic valve endocarditis (PVE)")) {
            url = "5.2.html";
        }else if (title.equalsIgnoreCase("Acute uncomplicated cystitis (females)")) {
            url = "6.1.1.html";
        }else if (title.equalsIgnoreCase("Acute uncomplicated cystitis (males)")) {
            url = "6.1.2.html";
        }else if (title.equalsIgnoreCase("Acute Pyelonephritis")) {
            url = "6.1.3.html";
        }else if (title.equalsIgnoreCase("Complicated UTI / Catheter related")) {
            url = "6.1.4.html";
        }else if (title.equalsIgnoreCase("Bacterial prostatitis (acute and chronic)")) {
            url = "6.1.5.html";
        }else if (title.equalsIgnoreCase("Asymptomatic bacteriuria")) {
            url = "6.1.6.html";
        }else if (title.equalsIgnoreCase("Acute febrile illness")) {
            url = "7.1.1.html";
        }else if (title.equalsIgnoreCase("Blood Stream Infections")) {
            url = "7.2.1.html";
        }else if (title.equalsIgnoreCase("Empiric Therapy")) {
            url = "7.2.2.html";
        }else if (title.equalsIgnoreCase("Staphylococcus aureus")) {
            url = "7.2.3.html";
        }else if (title.equalsIgnoreCase("Coagulase negative Staphylococcus")) {
            url = "7.2.4.html";
        }else if (title.equalsIgnoreCase("Enterococcus")) {
            url = "7.2.5.html";
        }else if (title.equalsIgnoreCase("Candida")) {
            url = "7.2.6.html";
        }else if (title.equalsIgnoreCase("Febrile neutropenia")) {
            url = "7.3.1.html";
        }else if (title.equalsIgnoreCase("Treatment")) {
            url = "7.3.2.html";
        }else if (title.equalsIgnoreCase("Remarks")) {
            url = "7.3.3.html";
        }else if (title.equalsIgnoreCase("Sepsis")) {
            url = "7.4.1.html";
        }else if (title.equalsIgnoreCase("Antimicrobial therapy")) {
            url = "7.4.2.html";
        } else {
            // An unknown title starts nothing. A null title throws on the first equalsIgnoreCase
            // call, before this branch is reached.
            return;
        }
        startDetailsActivity(url);
    }

    /**
     * Passes the file name to DetailsActivity under the same "url" key that this activity reads
     * from its own intent.
     */
    public void startDetailsActivity(String url) {
        // An explicit Intent, so the target is fixed to DetailsActivity and no intent resolution
        // takes place.
        Intent intent = new Intent(this,DetailsActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    /**
     * The "url" extra holds a topic name, not an address. Five topics fill subItems: Sinusitis,
     * urinary tract infections, blood stream infections, febrile neutropenia and sepsis. Most
     * other listed topics show the card and WebView and load one asset page. A topic that matches
     * nothing leaves the list empty and the views at the visibility the layout gives them.
     */
    public void loadContent() {
        // Clearing first keeps items from an earlier call from staying in the list if this method
        // runs again.
        subItems.clear();
        // This first check reads the extra with getStringExtra directly, while every later check
        // goes through ViewTextUtils.extraEqualsIgnoreCase.
        if (getIntent().getStringExtra("url").equalsIgnoreCase("Sinusitis")) {
            subItems.addAll(Arrays.asList("Acute Bacterial Rhino Sinusitis (ABRS)","Fungal Rhinosinusitis"));
        } else {
            if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Community acquired pneumonia")) {
                // The page branches make both the WebView and the card visible, so the embedded
                // page can be seen above or instead of the list.
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                // This loads a local asset in place. No new activity starts, unlike a subtopic
                // opened through startDetailsActivity.
                webView.loadUrl("file:android_asset/1.2.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Hospital acquired pneumonia / Ventilator associated pneumonia")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/1.3.1.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Empyema thoracis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/1.4.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Gastroenteritis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/2.1.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Liver abscess")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/2.2.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Pancreatitis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/2.3.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Peritonitis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/2.4.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Skin and soft tissue infections")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/3.1.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Septic arthritis, Prosthetic joint infections")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/3.2.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Prosthetic joint infections")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/3.3.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Osteomyelitis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                // Osteomyelitis opens the acute page directly. openPageForTitle also maps an acute
                // and a chronic title, but no branch here adds them to subItems.
                webView.loadUrl("file:android_asset/3.4.1.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Meningitis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/4.1.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Encephalitis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/4.2.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Brain Abscess")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/4.3.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Native valve endocarditis")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/5.1.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Prosthetic valve endocarditis (PVE)")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/5.2.html");

            } else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Urinary tract infections")) {
                // These titles match keys in openPageForTitle. A title changed here without the
                // same change there would no longer map to a file.
                subItems.addAll(Arrays.asList("Acute uncomplicated cystitis (females)",
                        "Acute uncomplicated cystitis (males)","Acute Pyelonephritis",
                        "Complicated UTI / Catheter related","Bacterial prostatitis (acute and chronic)",
                        "Asymptomatic bacteriuria"));
            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Sexually transmitted infections")) {
                cardView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/6.2.html");

            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Acute febrile illness")) {
                webView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
                webView.loadUrl("file:android_asset/7.1.1.html");
            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Blood stream infections")) {
                // The topic extra is matched as "Blood stream infections", while the first list
                // item is spelled "Blood Stream Infections". It is this item spelling that
                // openPageForTitle compares against.
                subItems.addAll(Arrays.asList("Blood Stream Infections","Empiric Therapy","Staphylococcus aureus",
                        "Coagulase negative Staphylococcus","Enterococcus","Candida"));
            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Febrile neutropenia")) {
                subItems.addAll(Arrays.asList("Febrile neutropenia","Treatment"));
            }else if (ViewTextUtils.extraEqualsIgnoreCase(this,"url","Sepsis")) {
                subItems.addAll(Arrays.asList("Sepsis","Antimicrobial therapy"));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies all four views used below; each findViewById depends on this call
        // having run first.
        setContentView(R.layout.activity_sub_list);

        listView = findViewById(R.id.list_item);
        searchField = findViewById(R.id.search_edt);
        webView = findViewById(R.id.web_data);
        // With a WebViewClient set, links open inside the WebView and build the history that
        // onKeyDown walks back through.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        cardView = findViewById(R.id.card);

        // This must follow the view lookups, because it uses webView and cardView. It must also
        // precede the adapter's creation, so the adapter is built over the already filled list.
        loadContent();

        adapter = new TextListAdapter(this,subItems);
        listView.setAdapter(adapter);
        // The listener receives the activity itself, so it can reach its public fields and
        // methods.
        listView.setOnItemClickListener(new SubListTwoItemClickListener(this));

        // The search watcher is added last, after the adapter it works with has been created.
        searchField.addTextChangedListener(new SearchTextWatcher(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed only while the WebView has pages to return to. Otherwise the default
        // handling runs and normally closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Its only override defers to WebViewClient, whose default returns false, so the WebView loads
     * each requested URL itself.
     */
    private class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {

            return (super.shouldOverrideUrlLoading(view, url));
        }
    }
}
