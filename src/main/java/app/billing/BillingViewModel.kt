package app.billing

import androidx.lifecycle.ViewModel

/** The subscription screen's view model (app/theme/BillingComposables.BillingScreen); its restart block reads no member. */
class BillingViewModel : ViewModel()
