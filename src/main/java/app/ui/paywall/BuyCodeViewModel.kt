package app.ui.paywall

data class BuyCodeUiState(val code: String = "", val isLoading: Boolean = false)

/** BuyCodeScreen's name for the account's view model, which redeems the code (app/di BindingFactory case 6). */
typealias BuyCodeViewModel = app.account.AccountViewModel
